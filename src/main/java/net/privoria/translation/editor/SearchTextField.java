/*
 * String field bound to a TextSearchFilter's searchText, so the filter view edits the search text
 * in place; untyped writes are cast to String.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ui.field.StringField;

class SearchTextField extends StringField
{
  final TextSearchFilter owner;

  SearchTextField(TextSearchFilter owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public String getValue()
  {
    return this.owner.searchText;
  }

  @Override
  public void setValue(String value)
  {
    this.owner.searchText = value;
  }

  @Override
  public void setValue(Object value)
  {
    setValue((String) value);
  }

}
