/*
 * Searches depth-first from a start entity for chains of link fields that reach an entity sharing
 * the target link's definition, and returns each chain as a FieldPath copy. Results go into one
 * list that each findAncestors call clears and then returns. A returned list is therefore emptied
 * and refilled by the next call, and one instance cannot serve overlapping searches.
 */
package net.privoria.a.j.choice;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.FieldPath;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ValueKind;

public class AncestorCollector {

  private final List producedPaths = new ArrayList();

  public Iterable findAncestors(net.privoria.model.Entity start, LinkField target) {
    producedPaths.clear();
    ContextOptions options = new ContextOptions(ValueKind.ENTITY, target.getAbstractDefinition(), false, true);
    FieldPath initial = new FieldPath(options);
    Stack visitedEntities = new Stack();
    collectAncestors(initial, start, target, visitedEntities);
    return producedPaths;
  }

  protected void collectAncestors(FieldPath current, net.privoria.model.Entity currentEntity, LinkField target, Stack visitedEntities) {
    // Entities are marked visited and never unmarked during one search. This stops cycles, but a
    // second route through an already visited entity is never explored.
    if (visitedEntities.contains(currentEntity)) {
      return;
    }
    visitedEntities.add(currentEntity);

    for (AbstractField fieldBase : currentEntity.getFieldList()) {
      LinkField link = fieldBase.asLinkField();

      // Preconditions
      if (link == null) {
        continue;
      }
      if (link == target) {
        continue;
      }
      if (current.containsField(link) || current.containsField(link.getOtherField())) {
        continue;
      }

      // Solution found.
      if (link.getAbstractDefinition() == target.getAbstractDefinition()) {
        producedPaths.add(current.copy());
        continue;
      }

      // Continue exploration.
      FieldPath next = current.copy();
      next.addStep(link);
      collectAncestors(next, link.getAbstractDefinition(), target, visitedEntities);
    }
  }

}
