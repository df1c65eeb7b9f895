/*
 * Lets the field's primitive editor read and write ValueAdjustField.value, the replacement value
 * stored into every adjusted entity.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.IValueAccessor;

class ValueAdjustAccessor implements IValueAccessor {

  final ValueAdjustField owner;

  ValueAdjustAccessor(ValueAdjustField owner) {
    this.owner = owner;
  }

  @Override
  public Object getValue() {
    return owner.value;
  }

  @Override
  public void setValue(Object value) {
    this.owner.value = value;
  }

}
