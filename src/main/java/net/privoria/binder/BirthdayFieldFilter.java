/*
 * Keeps only the date fields that are birthdays; matches casts each field to DateField first, so
 * it must only be given date fields.
 */
package net.privoria.binder;

import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.a.restore.ItemPredicate;

class BirthdayFieldFilter implements ItemPredicate
{
  final ContactExporter owner;

  BirthdayFieldFilter(ContactExporter owner)
  {
    this.owner = owner;
  }
  
  public boolean isSelectable(DateField dateField)
  {
    return dateField.isBirthday();
  }
  
  @Override
  public boolean matches(AbstractField field)
  {
    return isSelectable((DateField)field);
  }
  
}
