/*
 * Walks the FilteredIterable's source and buffers one accepted entity in pending between hasNext
 * and next. Null and rejected items are skipped.
 */
package net.privoria.chart;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Lazy iterator — advances to the next matching item on demand.
 */
class FilteredIterator implements Iterator
{

  private final Iterator iterator;
  private Entity pending;
  final FilteredIterable filter;

  FilteredIterator(final FilteredIterable filter)
  {
    this.filter = filter;
    this.iterator = this.filter.source.iterator();
  }

  @Override
  public boolean hasNext()
  {
    // Repeated hasNext calls return the buffered item without advancing the source.
    if (this.pending != null) return true;
    while(this.iterator.hasNext()) {
      try {
        this.pending = (Entity)this.iterator.next();
      } catch (ConcurrentModificationException e) {
        return false;
      }
      if (this.pending == null) continue;
      if (this.filter.accepts(this.pending)) return true;
      this.pending = null;
    }
    return false;
  }

  public Entity nextNode()
  {
    // Returns null instead of throwing when nothing is left.
    if (!this.hasNext()) return null;
    Entity result = this.pending;
    this.pending = null;
    return result;
  }

  @Override
  public void remove()
  {
  }

  @Override
  public Object next() {
    return this.nextNode();
  }

}
