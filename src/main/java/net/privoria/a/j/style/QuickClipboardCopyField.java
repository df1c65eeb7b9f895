/*
 * Exposes the primitive's quickClipboardCopy flag as a boolean field: each read returns the live
 * flag and each write overwrites it, so no value is kept here.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox bound directly to the owner's quickClipboardCopy flag.
 */
class QuickClipboardCopyField extends BooleanField {
  
  final AbstractPrimitive owner;
  
  QuickClipboardCopyField(AbstractPrimitive owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return this.owner.quickClipboardCopy;
  }

  @Override
  public void setValue(boolean value) {
    this.owner.quickClipboardCopy = value;
  }
  
}
