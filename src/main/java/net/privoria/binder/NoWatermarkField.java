/*
 * Boolean field bound directly to the section's WatermarkSettings.noWatermark flag, so toggling it
 * writes straight into the settings that WatermarkSection checks when deciding whether to show the
 * text field.
 */
package net.privoria.binder;

import net.privoria.genuine.ui.field.BooleanField;

class NoWatermarkField extends BooleanField {

	final WatermarkSection section;

	NoWatermarkField(WatermarkSection section) {
		super();
		this.section = section;
	}

	@Override
	public boolean getValue() {
		return this.section.settings.noWatermark;
	}

	@Override
	public void setValue(boolean value) {
		this.section.settings.noWatermark = value;
	}

}
