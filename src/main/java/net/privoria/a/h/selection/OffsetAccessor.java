/*
 * Connects the duration editor to ValueAdjustField.amount, in seconds; this is the same field the
 * number accessor writes. setValue casts to Double, so other types throw ClassCastException.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.IValueAccessor;

class OffsetAccessor implements IValueAccessor {

  final ValueAdjustField owner;

  OffsetAccessor(ValueAdjustField owner) {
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
    this.setAmount((Double)value);
  }

  @Override
  public Object getValue() {
    return this.getAmount();
  }

}
