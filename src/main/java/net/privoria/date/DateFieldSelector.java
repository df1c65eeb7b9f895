/*
 * An access filter that accepts a field exactly when the owning DateType's getDateField resolves
 * it to a DateField.
 */
package net.privoria.date;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class DateFieldSelector extends AccessFilter {

  final DateType owner;

  DateFieldSelector(DateType owner, Model model) {
    super(model);
    this.owner = owner;
  }

  @Override
  public boolean matches(AbstractField field) {
    if (this.owner.getDateField(field) == null)
      return false;
    return true;
  }
}
