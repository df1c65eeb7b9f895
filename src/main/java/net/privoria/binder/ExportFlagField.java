/*
 * Boolean field tied to one entity: it reads as checked when isKind() is false, and setting it
 * calls setFilterable with the opposite value.
 */
package net.privoria.binder;

import net.privoria.model.Entity;
import net.privoria.genuine.ui.field.BooleanField;

class ExportFlagField extends BooleanField
{
  final Entity item;
  final ContactExporter owner;

  ExportFlagField(ContactExporter owner, Entity item)
  {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public boolean getValue()
  {
    return !item.isKind();
  }

  @Override
  public void setValue(boolean value)
  {
    item.setFilterable(!value);
  }
}
