/*
 * Checkbox bound to one item's membership in the owning action's selected set: reading checks
 * membership, and writing adds or removes the item.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class SelectionField extends BooleanField {

  final Entity item;
  final CheckboxSelectionAction owner;

  SelectionField(CheckboxSelectionAction owner, Entity item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public boolean getValue() {
    return owner.selected.contains(item);
  }

  @Override
  public void setValue(boolean v) {
    if(v) {
      owner.selected.add(item);
    }else {
      owner.selected.remove(item);
    }
  }

}
