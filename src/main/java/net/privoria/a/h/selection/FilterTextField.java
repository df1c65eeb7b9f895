/*
 * String field bound to the owning RecentItemsAction's filter. Setting a value stores the text,
 * flags the FilterAction as changed so it returns to the list, and marks the list stale so it
 * reloads.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class FilterTextField extends StringField
{
  final FilterAction parent;

  FilterTextField(FilterAction filterAction)
  {
    this.parent = filterAction;
  }

  @Override
  public String getValue()
  {
    return this.parent.parent.getFilter();
  }

  @Override
  public void setValue(String value)
  {
    this.parent.parent.filter = value;
    this.parent.changed = true;
    this.parent.parent.invalidate();
  }

  @Override
  public void setValue(Object value)
  {
    // Non-string input is cast, so a value of another type fails with ClassCastException.
    this.setValue((String)value);
  }
}
