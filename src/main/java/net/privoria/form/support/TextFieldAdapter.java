/*
 * String field over the filter panel's text, the same binding BarcodeTextField reaches through its
 * action.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.StringField;

class TextFieldAdapter extends StringField {

	final TextFormFieldFilter panel;

	TextFieldAdapter(TextFormFieldFilter panel) {
		this.panel = panel;
	}

	@Override
	public String getValue() {
		return this.panel.text;
	}

	@Override
	public void setValue(String value) {
		this.panel.text = value;
		// Any write also resets cachedText, whatever the new value is.
		this.panel.cachedText = null;
	}

	@Override
	public void setValue(Object value) {
		this.setValue((String) value);
	}

}
