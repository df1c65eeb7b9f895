/*
 * Numeric field for the owner's optional maximum length; an empty field means no limit.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ui.field.NumberField;

class NullableCountField extends NumberField
{
  final MultilingualTextField owner;

  NullableCountField(MultilingualTextField owner, int size)
  {
    super(size);
    this.owner = owner;
  }

  @Override
  public Double getValue()
  {
    if (this.owner.getMaximumLength() == null)
      return null;
    else
      return (double) this.owner.getMaximumLength().intValue();
  }

  @Override
  public void setValue(Double value)
  {
    // Zero or negative input also clears the limit, and positive input is truncated: 0 clears it
    // and 12.7 becomes 12.
    if (value == null || value <= 0)
      this.owner.setMaximumLength((Integer) null);
    else
      this.owner.setMaximumLength(value.intValue());
  }

}
