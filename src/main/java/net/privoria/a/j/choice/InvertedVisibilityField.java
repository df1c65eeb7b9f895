/*
 * Checkbox that is ticked while the item is shown in the owner's summary. Ticking clears the
 * item's hidden flag and unticking sets it, through the link field's accessors.
 */
package net.privoria.a.j.choice;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class InvertedVisibilityField extends BooleanField {

  final LinkField owner;
  final AbstractField item;

  InvertedVisibilityField(LinkField owner, AbstractField item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public boolean getValue() {
    return !this.owner.isSummaryHidden(this.item);
  }

  @Override
  public void setValue(boolean value) {
    this.owner.setSummaryHidden(this.item, !value);
  }
}
