/*
 * Boolean field bound straight to the owner's instantSearch flag, reading and writing it in the
 * same way as FlagField.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ui.field.BooleanField;

class OptionField extends BooleanField
{
  final MultilingualTextField owner;

  OptionField(MultilingualTextField owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public boolean getValue()
  {
    return this.owner.instantSearch;
  }

  @Override
  public void setValue(boolean value)
  {
    this.owner.instantSearch = value;
  }

}
