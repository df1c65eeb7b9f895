/*
 * Edits the owning Split's item index as a number field, treating null as 0, clamping input to
 * 0..10 and truncating it, so 3.8 becomes 3 and 42 becomes 10.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.NumberField;

class SplitIndexField extends NumberField
{
  final Split owner;

  SplitIndexField(Split owner, int decimals)
  {
    super(decimals);
    this.owner = owner;
  }

  @Override
  public Double getValue()
  {
    return (double)this.owner.index;
  }

  @Override
  public void setValue(Double value)
  {
    if(value == null)
      value = 0d;
    else if(value < 0)
      value = 0d;
    else if(value > 10)
      value = 10d;
    this.owner.index = (int)(double)value;
  }
}
