/*
 * Binds the primitive's headline flag to a boolean field; getValue and setValue read and write it
 * with no extra logic.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ui.field.BooleanField;

class HeadlineField extends BooleanField {
  
  final AbstractPrimitive owner;
  
  HeadlineField(AbstractPrimitive owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return this.owner.headline;
  }

  @Override
  public void setValue(boolean value) {
    this.owner.headline = value;
  }
  
}
