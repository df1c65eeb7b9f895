/*
 * Checkbox bound directly to a NodeSelectionFilter's requireAll flag. Reading and writing touch
 * only that field.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.BooleanField;

class FlagField extends BooleanField {

  final NodeSelectionFilter owner;

  FlagField(NodeSelectionFilter owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return owner.requireAll;
  }

  @Override
  public void setValue(boolean value) {
    owner.requireAll = value;
  }
}
