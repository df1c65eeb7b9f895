/*
 * Keeps only entities whose type, compared by identity, differs from the chosen variety, so
 * VarietyChoiceAction changes only those that need a new type.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.FilteredIterable;

class OtherVarietyItems extends FilteredIterable {

  final VarietyChoiceAction parent;

  OtherVarietyItems(VarietyChoiceAction parent, Iterable wrapped) {
    super(wrapped);
    this.parent = parent;
  }

  @Override
  protected boolean accepts(Entity object) {
    return object.getEntityType() != parent.value;
  }
}
