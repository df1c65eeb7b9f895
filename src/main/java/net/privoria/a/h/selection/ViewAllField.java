/*
 * Checkbox bound in inverted form to the chooser's restricted flag: checked lists all openable
 * entities, unchecked hides them.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.BooleanField;

class ViewAllField extends BooleanField {

  final EntityChooser chooser;
  
  ViewAllField(EntityChooser chooser) {
    super();
    this.chooser = chooser;
  }
  
  @Override
  public boolean getValue() {
    return !chooser.restricted;
  }

  @Override
  public void setValue(boolean value) {
    chooser.restricted = !value;
  }
}
