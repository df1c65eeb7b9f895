/*
 * A check box showing whether one record stays in the bulk selection's entities set; ticking adds
 * the record and unticking removes it.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class FilterItemField extends BooleanField {

  final Entity notion;
  final FilterItemsPanel parent;

  FilterItemField(FilterItemsPanel parent, Entity notion) {
    super();
    this.parent = parent;
    this.notion = notion;
  }

  @Override
  public boolean getValue() {
    return parent.parent.owner.entities.contains(notion);
  }

  @Override
  public void setValue(boolean value) {
    if(value) {
      parent.parent.owner.entities.add(notion);
    }
    else {
      parent.parent.owner.entities.remove(notion);
    }
    // resetCounts runs after every change, in either direction, because the set has changed.
    parent.parent.owner.resetCounts();
  }

}
