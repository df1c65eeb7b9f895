/*
 * Number field bound directly to a ChoiceItem's constantValue; writes store the given Double, null
 * included, with no range check.
 */
package net.privoria.choice;

import net.privoria.genuine.ui.field.NumberField;

@SuppressWarnings("java:S110")
class ValueField extends NumberField {

  private final ChoiceItem owner;

  ValueField(ChoiceItem owner, int digits) {
    super(digits);
    this.owner = owner;
  }

  @Override
  public Double getValue() {
    return owner.constantValue;
  }

  @Override
  public void setValue(Double value) {
    owner.constantValue = value;
  }
}
