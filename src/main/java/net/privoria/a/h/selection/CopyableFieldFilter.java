package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.a.restore.ItemPredicate;

/**
 * Lets through only date fields that can be edited.
 */
class CopyableFieldFilter implements ItemPredicate {

  final CopyOperation owner;

  CopyableFieldFilter(CopyOperation owner) {
    this.owner = owner;
  }

  public boolean isCopyable(DateField field) {
    if (!field.isEditable()) {
      return false;
    }

    return true;
  }

  @Override
  public boolean matches(AbstractField field) {
    // The cast assumes a list already narrowed to dates, as the date type's filter does in CopyOperation.
    return isCopyable((DateField) field);
  }

}
