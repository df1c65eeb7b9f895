/*
 * Numeric field bound to the duration of the CopyOperation reached through its CopyDateAction.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.NumberField;

class CopyDurationField extends NumberField {

  final CopyDateAction owner;

  CopyDurationField(CopyDateAction owner, int decimals) {
    super(decimals);
    this.owner = owner;
  }

  @Override
  public Double getValue() {
    return (double) this.owner.copy.duration;
  }

  @Override
  public void setValue(Double value) {
    // Null becomes 0 and negatives clamp to 0, then fractions truncate, so -4 stores 0 and 2.9
    // stores 2.
    if (value == null)
      value = 0d;

    value = Math.max(0, value);
    this.owner.copy.duration = value.intValue();
  }

}
