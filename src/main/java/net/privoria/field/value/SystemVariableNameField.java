/*
 * Edits SystemVariable's variable name as a text field. Null or empty input is stored as null, so
 * clearing the field deselects the variable, and the Object overload casts its argument and
 * delegates to the String setter.
 */
package net.privoria.field.value;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.field.StringField;

class SystemVariableNameField extends StringField
{
  final SystemVariable owner;

  SystemVariableNameField(SystemVariable owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public String getValue()
  {
    return this.owner.variableName;
  }

  @Override
  public void setValue(String value)
  {
    if(ForString.isNullOrEmpty(value))
      value = null;
    this.owner.variableName = value;
  }

  @Override
  public void setValue(Object value)
  {
    this.setValue((String)value);
  }
}
