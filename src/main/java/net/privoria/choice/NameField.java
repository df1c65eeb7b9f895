/*
 * String field that reads and writes the exportName of the ChoiceItem behind a RenameAction.
 */
package net.privoria.choice;

import net.privoria.genuine.ui.field.StringField;

@SuppressWarnings("java:S110")
class NameField extends StringField {

  private final RenameAction owner;

  NameField(RenameAction owner) {
    this.owner = owner;
  }

  @Override
  public String getValue() {
    return owner.owner.exportName;
  }

  @Override
  public void setValue(String value) {
    owner.owner.exportName = value;
  }

  @Override
  public void setValue(Object value) {
    // A non-String value fails the cast.
    setValue((String)value);
  }
}
