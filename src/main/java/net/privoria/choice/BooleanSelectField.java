/*
 * Checkbox bound to one ChoiceItem of an ItemList: it reads as checked when the list holds the
 * item, and toggling it edits the list and writes it back through the accessor.
 */
package net.privoria.choice;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.field.BooleanField;

@SuppressWarnings("java:S110")
class BooleanSelectField extends BooleanField {

  private final ChoiceFormField owner;
  private final ItemList list;
  private final ChoiceItem item;
  private final IValueAccessor accessor;

  BooleanSelectField(ChoiceFormField owner, ItemList list, ChoiceItem item,
      IValueAccessor accessor) {
    super();
    this.owner = owner;
    this.list = list;
    this.item = item;
    this.accessor = accessor;
  }

  @Override
  public boolean getValue() {
    return list.containsItem(item);
  }

  @Override
  public void setValue(boolean value) {
    if(value) {
      list.addItem(item);
    }
    else {
      list.removeItem(item);
    }

    // An emptied list is written as null rather than as the empty list instance.
    if(list.isEmpty()) {
      accessor.setValue(null);
    }
    else {
      accessor.setValue(list);
    }
  }
}
