/*
 * Presents the primitive's estimation-read mode as an on/off boolean field.
 */
package net.privoria.a.j.style;

import net.privoria.option.EstimationReadMode;
import net.privoria.genuine.ui.field.BooleanField;

class EstimationReadField extends BooleanField {
  
  final AbstractPrimitive owner;
  
  EstimationReadField(AbstractPrimitive owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    // Any mode other than NONE reads as checked.
    return this.owner.estimationRead.getValue() != EstimationReadMode.NONE;
  }

  @Override
  public void setValue(boolean value) {
    // Writing true always stores NORMAL, so checking the box replaces whatever non-NONE mode was
    // set before.
    this.owner.estimationRead.setValue(value ? EstimationReadMode.NORMAL : EstimationReadMode.NONE);
  }
  
}
