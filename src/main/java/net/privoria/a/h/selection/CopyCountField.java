/*
 * Numeric field that reads and writes the copy count of a CopyOperation.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.NumberField;

class CopyCountField extends NumberField {

  final CopyOperation operation;

  CopyCountField(CopyOperation operation, int decimals) {
    super(decimals);
    this.operation = operation;
  }

  @Override
  public Double getValue() {
    return (double) this.operation.copyCount;
  }

  @Override
  public void setValue(Double value) {
    // Null, or any value outside 1..100, falls back to 1, so 0 and 250 both store 1; 3.7 is
    // truncated by intValue and stores 3.
    if (value == null || value < 1 || value > 100) {
      value = 1d;
    }

    this.operation.copyCount = value.intValue();
  }

}
