/*
 * Number input bound to the parent action's decimal count, reading and writing
 * NumberDefaultAction.defaultValue directly.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ui.field.NumberField;
import net.privoria.gauge.GaugeNumber;

class NumberDefaultField extends NumberField {

  final NumberDefaultAction parent;

  NumberDefaultField(NumberDefaultAction parent, int value) {
    super(value);
    this.parent = parent;
  }

  @Override
  public Double getValue() {
    if (parent.defaultValue == null) {
      return null;
    }
    return (double) parent.defaultValue;
  }

  @Override
  public void setValue(Double value) {
    if (value == null) {
      parent.defaultValue = null;
    } else {
      // Truncated to an int and then clamped by GaugeNumber.clampPrecision, so 3.9 is first taken
      // as 3.
      parent.defaultValue = GaugeNumber.clampPrecision(value.intValue());
    }
  }
}
