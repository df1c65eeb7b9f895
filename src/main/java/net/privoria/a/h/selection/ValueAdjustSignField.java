/*
 * Check box bound to ValueAdjustField.negative; when set, the amount is subtracted from each
 * number or date instead of added.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class ValueAdjustSignField extends BooleanField {

  final ValueAdjustField owner;

  ValueAdjustSignField(ValueAdjustField owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return owner.negative;
  }

  @Override
  public void setValue(boolean value) {
    this.owner.negative = value;
  }

}
