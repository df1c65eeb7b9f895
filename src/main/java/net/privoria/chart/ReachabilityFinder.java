package net.privoria.chart;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.privoria.a.j.choice.LinkField;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.TranslationFormatted;

/**
 * Finds the entities reachable from a set of sources by following a LinkField.
 */
public final class ReachabilityFinder
{

  public static final TranslationFormatted recursionLabel = new TranslationFormatted("by recursion", "par récursivité");

  /**
   * These three sets are reused by every traversal, so calls must not overlap. The set returned by
   * collectReachable is overwritten by the next call.
   */
  private final Set visited;
  private Set current;
  private Set next;

  public ReachabilityFinder() {
    this.visited = new HashSet();
    this.current = new HashSet();
    this.next = new HashSet();
  }

  /**
   * Returns true if 'target' is reachable from any of the 'sources'
   * by following 'link'. Stops early once the target is found.
   */
  public boolean isReachable(final ISession session, final LinkField link, final Iterable sources, final Entity target)
  {
    return this.traverse(session, link, sources, target);
  }

  /**
   * Returns the 'sources' and the entities reachable from them
   * by following 'link'. The returned set is reused by the next traversal.
   */
  public Iterable collectReachable(final ISession session, final LinkField link, final Iterable sources)
  {
    this.traverse(session, link, sources, null);
    return this.visited;
  }

  /**
   * Breadth-first traversal of 'link' from 'sources';
   * returns true as soon as 'target' is met.
   */
  protected boolean traverse(final ISession session, final LinkField link, final Iterable sources, final Entity target)
  {
    this.visited.clear();
    this.current.clear();
    this.next.clear();

    // Sources are marked visited up front so that no link can queue them again.
    ForSet.add(this.current, sources);
    ForSet.add(this.visited, this.current);

    long countBefore = this.visited.size();
    while(!this.current.isEmpty()) {
      Iterator i = this.current.iterator();
      while(i.hasNext()) {
        Entity node = (Entity)i.next();
        Iterator valueII = link.getCalculatedValues(session, node).iterator();
        while(valueII.hasNext()) {
          Entity neighbor = (Entity)valueII.next();
          // Compared by identity. A target that is itself a source counts only when some link
          // leads back to it.
          if (neighbor == target) {
            return true;
          }
          // The next frontier is a set, so a neighbour reached from several nodes is queued once.
          if (!this.visited.contains(neighbor)) {
            this.next.add(neighbor);
          }
        }
      }
  
      this.visited.addAll(this.next);
  
      // No new entity was reached, so the search is exhausted.
      if (this.visited.size() == countBefore) {
        break;
      }
      countBefore = this.visited.size();
  
      // Swapping reuses both sets instead of allocating new ones. The old frontier is emptied to
      // collect the following level.
      Set swap = this.current;
      this.current = this.next;
      this.next = swap;
      this.next.clear();
    }

    return false;
  }

}
