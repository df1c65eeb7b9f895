/*
 * Boolean input that reads and writes the parent action's automaticEntry flag directly and keeps
 * no value of its own.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ui.field.BooleanField;

class AutomaticEntryField extends BooleanField {

  final AutomaticEntryAction parent;

  AutomaticEntryField(AutomaticEntryAction parent) {
    this.parent = parent;
  }

  @Override
  public boolean getValue() {
    return parent.automaticEntry;
  }

  @Override
  public void setValue(boolean value) {
    parent.automaticEntry = value;
  }

}
