/*
 * Checkbox for one date field. It shows checked while the field is absent from the operation's
 * excluded set; unchecking adds the field to that set and checking removes it.
 */
package net.privoria.a.h.selection;

import net.privoria.date.DateField;
import net.privoria.genuine.ui.field.BooleanField;

class CopyFieldToggle extends BooleanField {

  final CopyDateAction owner;
  final DateField field;

  CopyFieldToggle(CopyDateAction owner, DateField field) {
    this.owner = owner;
    this.field = field;
  }

  @Override
  public boolean getValue() {
    return !this.owner.copy.excluded.contains(this.field);
  }

  @Override
  public void setValue(boolean value) {
    if (value) {
      this.owner.copy.excluded.remove(this.field);
    }
    else {
      this.owner.copy.excluded.add(this.field);
    }
  }

}
