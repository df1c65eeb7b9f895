/*
 * Same pattern for the quickSend flag: every get reads the owner's current flag and every set
 * overwrites it, with no value held in this field.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox bound directly to the owner's quickSend flag.
 */
class QuickSendField extends BooleanField {
  
  final AbstractPrimitive owner;
  
  QuickSendField(AbstractPrimitive owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return this.owner.quickSend;
  }

  @Override
  public void setValue(boolean value) {
    this.owner.quickSend = value;
  }
  
}
