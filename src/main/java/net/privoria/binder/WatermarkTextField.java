/*
 * String field that reads and writes WatermarkSettings.watermarkText through its section, with no
 * local copy, so edits take effect on the settings immediately.
 */
package net.privoria.binder;

import net.privoria.genuine.ui.field.StringField;

class WatermarkTextField extends StringField {

	final WatermarkSection section;

	WatermarkTextField(WatermarkSection section) {
		super();
		this.section = section;
	}

	@Override
	public String getValue() {
		return this.section.settings.watermarkText;
	}

	@Override
	public void setValue(String value) {
		this.section.settings.watermarkText = value;
	}

	@Override
	public void setValue(Object value) {
		this.setValue((String) value);
	}

}
