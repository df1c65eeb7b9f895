/*
 * Shows SpelledNumber's sub unit switch as a boolean field and inverts the stored noSubUnit flag,
 * so that checked means sub units are used.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class SubUnitToggleField extends BooleanField
{
  final SpelledNumber owner;

  SubUnitToggleField(SpelledNumber owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public boolean getValue()
  {
    return !this.owner.noSubUnit;
  }

  @Override
  public void setValue(boolean value)
  {
    this.owner.noSubUnit = !value;
  }
}
