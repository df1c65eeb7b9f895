/*
 * A boolean UI field bound to one DateField's entry in the collector's savedVisibility. It reads
 * false only for HIDDEN. Writing false stores HIDDEN, and writing true stores the collector's
 * getVisibility value, which turns HIDDEN back into VISIBLE and keeps HIDDEN_PAST as it is.
 */
package net.privoria.date;

import net.privoria.option.Visibility;
import net.privoria.genuine.ui.field.BooleanField;

class CalendarEventField extends BooleanField {

  final DateField field;

  final CalendarEventCollector owner;

  CalendarEventField(CalendarEventCollector owner, DateField field) {
    this.owner = owner;
    this.field = field;
  }

  @Override
  public boolean getValue() {
    if (this.owner.savedVisibility.get(this.field) == Visibility.HIDDEN)
      return false;
    else
      return true;
  }

  @Override
  public void setValue(boolean value) {
    if (value)
      this.owner.savedVisibility.put(this.field, this.owner.getVisibility(this.field));
    else
      this.owner.savedVisibility.put(this.field, Visibility.HIDDEN);
  }
}
