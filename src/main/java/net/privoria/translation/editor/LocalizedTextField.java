/*
 * Text field for one localization of a multilingual value held behind an accessor. Reads return
 * that localization's stored value, or null when there is no translation. Writes build a new
 * Translation, from the old one when present, set this localization on it and store the new object
 * through the accessor. The old object is not changed in place.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.field.StringField;

class LocalizedTextField extends StringField
{

  final IValueAccessor      accessor;
  final Localization        localization;
  final MultilingualTextField owner;

  LocalizedTextField(MultilingualTextField owner, IValueAccessor accessor, Localization localization)
  {
    super();
    this.owner = owner;
    this.accessor = accessor;
    this.localization = localization;
  }

  @Override
  public String getValue()
  {
    Translation translation = (Translation) this.accessor.getValue();

    if (translation == null)
      return null;

    return translation.getValue(this.localization);
  }

  @Override
  public void setValue(String value)
  {
    Translation old = (Translation) this.accessor.getValue();
    Translation result;
    
    if (old == null)
      result = new Translation();
    else
      result = new Translation(old);
    
    result.setValue(this.localization, value);
    this.accessor.setValue(result);
  }

  @Override
  public void setValue(Object value)
  {
    // Untyped writes are cast to String, so input that is not a string throws ClassCastException.
    setValue((String) value);
  }

}
