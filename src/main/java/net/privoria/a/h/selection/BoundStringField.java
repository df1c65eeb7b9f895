/*
 * A write-only string field: reading always gives null, and each value written is stored as the
 * owner's scannedCode.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class BoundStringField extends StringField {

  final ScanBarcodeAction owner;

  BoundStringField(ScanBarcodeAction owner) {
    super();
    this.owner = owner;
  }

  @Override
  public String getValue() {
    return null;
  }

  @Override
  public void setValue(String value) {
    owner.scannedCode = value;
  }
}
