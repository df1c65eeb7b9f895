/*
 * Checkbox whose ticked state means the item is not hidden from the link field's summary. A new
 * value is stored inverted through setSummaryHidden.
 */
package net.privoria.a.j.choice;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class ItemHiddenField extends BooleanField {

  final LinkField owner;
  final AbstractField item;

  ItemHiddenField(LinkField owner, AbstractField item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public boolean getValue() {
    return !owner.isSummaryHidden(item);
  }

  @Override
  public void setValue(boolean value) {
    owner.setSummaryHidden(item, !value);
  }
}
