/*
 * Exposes the selection's all flag as a checkbox. When it is set, evaluate requires every selected
 * identifier to appear rather than just one.
 */
package net.privoria.choice;

import net.privoria.genuine.ui.field.BooleanField;

class AllSelectedField extends BooleanField {

  final ChoiceSelection selection;
  
  AllSelectedField(ChoiceSelection selection) {
    this.selection = selection;
  }
  
  @Override
  public boolean getValue() {
    return this.selection.all;
  }

  @Override
  public void setValue(boolean value) {
    this.selection.all = value;
  }

}
