/*
 * Connects the number editor to ValueAdjustField.amount. Values are cast to Double, so any other
 * type throws ClassCastException, and a null clears the offset.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.IValueAccessor;

class NumberAmountAccessor implements IValueAccessor {

  final ValueAdjustField owner;

  NumberAmountAccessor(ValueAdjustField owner) {
    this.owner = owner;
  }

  public Double getAmount() {
    return owner.amount;
  }

  public void setAmount(Double amount) {
    this.owner.amount = amount;
  }

  @Override
  public void setValue(Object value) {
    setAmount((Double)value);
  }

  @Override
  public Object getValue() {
    return getAmount();
  }

}
