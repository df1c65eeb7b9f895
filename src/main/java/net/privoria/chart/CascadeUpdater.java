/*
 * Gathers the owner's primitive fields that can hold a value. Then, for each visible field whose
 * LinkField is defined on the owner itself, it walks that link depth-first from every entity the
 * binder holds for the owner and stores a freshly evaluated value of each primitive on every node
 * reached. The running flag, the visited set and the ordered list are instance state shared across
 * calls. visited and ordered are emptied after each link, so a later self-link can reach the same
 * nodes again.
 */
package net.privoria.chart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;

/**
 * Recalculates the primitive fields of the entities of a model, following
 * each LinkField of the model that points back to it: an entity is
 * recalculated before the entities it links to.
 */
public class CascadeUpdater
{

  private final net.privoria.model.Entity owner;
  private final ItemList ordered;
  private final Set visited;
  private boolean running;

  public CascadeUpdater(final net.privoria.model.Entity owner)
  {
    this.owner = owner;
    this.ordered = new ItemList();
    this.visited = new HashSet();
  }

  protected net.privoria.model.Entity getOwner()
  {
    return this.owner;
  }

  public void update(final ISession session, final IBinder binder)
  {
    // re-entrant calls during a recalculation are ignored
    if (this.running) {
      return;
    }
    // Models not marked acyclic are left untouched.
    if (!this.getOwner().isAcyclicValue()) {
      return;
    }

    // First pass: keep only primitives that can hold a value; if there are none, no link is
    // walked.
    List primitives = new ArrayList();
    Iterator i0 = this.getOwner().getVisibleFields(session).iterator();
    while(i0.hasNext()) {
      AbstractField firstField = (AbstractField)i0.next();
      AbstractPrimitive firstPrimitive = firstField.getPrimitive();
      if (firstPrimitive == null) continue;
      if (firstPrimitive.isAlwaysEmpty()) continue;

      primitives.add(firstPrimitive);
    }
    if (primitives.isEmpty()) {
      return;
    }

    this.running = true;

    Iterator i = this.getOwner().getVisibleFields(session).iterator();
    while(i.hasNext()) {
      AbstractField field = (AbstractField)i.next();
      LinkField link = field.getLinkField();
      if (link == null) continue;
      // Only self-links are followed, meaning links whose definition is the owner model.
      if (link.getAbstractDefinition() != this.getOwner()) continue;

      // Collect from ALL source nodes
      Iterable sources = binder.getAllEntities(this.getOwner());
      Iterator si = sources.iterator();
      while(si.hasNext()) {
        Entity source = (Entity)si.next();
        this.collect(session, source, link);
      }
      this.visited.clear();

      // collect appends each node after its descendants. For example, A linking to B linking to C
      // gives [C, B, A], and reversing gives [A, B, C].
      Collections.reverse(this.ordered);

      Iterator ji = this.ordered.iterator();
    while(ji.hasNext()) {
      Entity node = (Entity)ji.next();
      Iterator ppI = primitives.iterator();
      while(ppI.hasNext()) {
        AbstractPrimitive primitive = (AbstractPrimitive)ppI.next();
        // A node's type may lack some of the owner's primitives; those primitives are skipped for
        // that node.
        if (!node.getEntityType().containsField(primitive)) continue;
        primitive.storeValue(session, node, node.evaluateValue(session, primitive, null));
      }
    }

      // Cleared so the next self-link starts with an empty order.
      this.ordered.clear();
    }

    this.running = false;
  }

  /**
   * Depth-first walk keyed on id, so an entity reached by two paths or through a cycle is added
   * once. Recursion depth grows with the length of the chain.
   */
  protected void collect(final ISession session, final Entity node, final LinkField link)
  {
    if (this.visited.contains(node.getId())) return;
    this.visited.add(node.getId());
    Iterator i = link.getCalculatedValues(session, node).iterator();
    while(i.hasNext()) {
      Entity child = (Entity)i.next();
      this.collect(session, child, link);
    }
    this.ordered.add(node);
  }

}
