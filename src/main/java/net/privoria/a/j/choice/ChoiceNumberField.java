/*
 * Number field that edits the summaryCount of the LinkField behind a NumberChoiceAction, reading a
 * count back only when it is above 5 and storing whole numbers below 100.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.NumberField;

@SuppressWarnings("java:S110")
class ChoiceNumberField extends NumberField {

  private final NumberChoiceAction owner;

  ChoiceNumberField(NumberChoiceAction owner, int digits) {
    super(digits);
    this.owner = owner;
  }

  @Override
  public Double getValue() {
    if(owner.owner.summaryCount == null) {
      return null;
    }
    // Counts of 5 or less read as null, so a stored 3 leaves this field empty.
    if(owner.owner.summaryCount.intValue() <= 5) {
      return null;
    }
    return Double.valueOf(owner.owner.summaryCount.intValue());
  }

  @Override
  public void setValue(Double value) {
    // Null, zero, negative values and values of 100 or more all clear the count.
    if(value == null || value.doubleValue() <= 0) {
      owner.owner.summaryCount = null;
    }
    else if(value.doubleValue() >= 100) {
      owner.owner.summaryCount = null;
    }
    else {
      // Values in range are truncated by intValue, so 7.9 stores 7.
      owner.owner.summaryCount = Integer.valueOf(
          value.intValue());
    }
  }
}
