/*
 * Edits the owning Split's separator as a text field. Blank input such as a few spaces is stored
 * as null, which makes Split fall back to splitting on whitespace; the Object overload casts and
 * delegates to the String setter.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.StringField;

class SplitSeparatorField extends StringField
{
  final Split owner;

  SplitSeparatorField(Split owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public String getValue()
  {
    return this.owner.separator;
  }

  @Override
  public void setValue(String value)
  {
    if(value != null && value.trim().isEmpty())
      value = null;
    this.owner.separator = value;
  }

  @Override
  public void setValue(Object value)
  {
    this.setValue((String)value);
  }
}
