/*
 * String field handed to the picture manager by PickBarcodeAction; it reads and writes the filter
 * panel's text through that action, so a picked barcode lands in the panel.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.StringField;

class BarcodeTextField extends StringField {

	final PickBarcodeAction action;

	BarcodeTextField(PickBarcodeAction action) {
		this.action = action;
	}

	@Override
	public String getValue() {
		return this.action.panel.text;
	}

	@Override
	public void setValue(String value) {
		this.action.panel.text = value;
		this.action.panel.cachedText = null;
	}

	@Override
	public void setValue(Object value) {
		this.setValue((String) value);
	}

}
