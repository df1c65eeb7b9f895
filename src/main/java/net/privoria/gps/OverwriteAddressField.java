/*
 * Boolean UI field that reads and writes AddressFromMapAction's overwrite flag directly, keeping
 * no state of its own.
 */
package net.privoria.gps;

import net.privoria.genuine.ui.field.BooleanField;

class OverwriteAddressField extends BooleanField
{
  final AddressFromMapAction owner;

  OverwriteAddressField(AddressFromMapAction owner)
  {
    this.owner = owner;
  }

  public boolean getValue()
  {
    return this.owner.overwrite;
  }

  public void setValue(boolean value)
  {
    this.owner.overwrite = value;
  }
}
