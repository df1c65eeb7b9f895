/*
 * Numeric field bound to the owner's lines count: reads widen it to double, and writes truncate
 * with intValue, so 2.9 becomes 2.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ui.field.NumberField;

class CountField extends NumberField
{
  final MultilingualTextField owner;

  CountField(MultilingualTextField owner, int size)
  {
    super(size);
    this.owner = owner;
  }

  @Override
  public Double getValue()
  {
    return (double) this.owner.getLinesCount();
  }

  @Override
  public void setValue(Double value)
  {
    // Clearing the field resets the count to one line rather than leaving it unset.
    if (value == null)
      this.owner.setLinesCount(1);
    else
      this.owner.setLinesCount(value.intValue());
  }

}
