/*
 * Binds the console's value-group choice field to the list's choiceIndex. Setting a new index also
 * sends the list back to its first page and clears its current entity.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ui.field.ChoiceField;

class FilterChoiceField extends ChoiceField {

  final RecordListAction list;

  FilterChoiceField(RecordListAction parent) {
    super();
    this.list = parent;
  }

  @Override
  public int getValue() {
    return this.list.choiceIndex;
  }

  @Override
  public void setValue(int value) {
    this.list.choiceIndex = value;
    this.list.offset = 0;
    this.list.setEntity((Entity)null);
  }
}
