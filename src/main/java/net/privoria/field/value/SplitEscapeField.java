/*
 * Shows the owning Split's useEscapes flag as a boolean console field, reading and writing the
 * flag directly so that the next evaluate sees the change.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

class SplitEscapeField extends BooleanField
{
  final Split owner;

  SplitEscapeField(Split owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public boolean getValue()
  {
    return this.owner.useEscapes;
  }

  @Override
  public void setValue(boolean value)
  {
    this.owner.useEscapes = value;
  }
}
