/*
 * Edits SpelledNumber's sub unit count as a number field. It displays getSubUnitCount, so an unset
 * count shows as 100, and it stores the absolute value of the rounded input, so -2.6 becomes 3 and
 * null becomes 0.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.NumberField;

class SubUnitCountField extends NumberField
{
  final SpelledNumber owner;

  SubUnitCountField(SpelledNumber owner, int decimals)
  {
    super(decimals);
    this.owner = owner;
  }

  @Override
  public Double getValue()
  {
    return (double)this.owner.getSubUnitCount();
  }

  @Override
  public void setValue(Double value)
  {
    if(value == null)
      this.owner.subUnitCount = 0;
    else
      this.owner.subUnitCount = (int)Math.abs(Math.round(value));
  }
}
