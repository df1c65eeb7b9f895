package net.privoria.a.j.f.itemvalue;

import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.genuine.IValueAccessor;

/**
 * Gives access to a selection and writes the keys of a new selection back to the owner's values.
 */
class ValueAccessor implements IValueAccessor {

  final LongValues owner;

  final ItemList selection;

  ValueAccessor(LongValues owner, ItemList selection) {
    this.owner = owner;
    this.selection = selection;
  }

  public ItemList getSelection() {
    return this.selection;
  }

  /**
   * Replaces the owner's keys with the identifiers of the new selection, in its order. A null
   * selection leaves the owner with no keys.
   */
  public void setSelection(ItemList selection) {
    this.owner.values.clear();
    if (selection == null) {
      return;
    }
    for (ChoiceItem item : selection.createdIterable()) {
      this.owner.values.add(item.getIdentifier());
    }
  }

  @Override
  public void setValue(Object value) {
    this.setSelection((ItemList) value);
  }

  @Override
  public Object getValue() {
    return this.getSelection();
  }
  
}
