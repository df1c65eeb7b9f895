/*
 * Checkbox bound directly to the owner's newIfNoneToAdd flag. Reading and writing touch only that
 * field.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.BooleanField;

class OptionField extends BooleanField {

  final LinkField owner;

  OptionField(LinkField owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return owner.newIfNoneToAdd;
  }

  @Override
  public void setValue(boolean value) {
    owner.newIfNoneToAdd = value;
  }
}
