package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Ticked means the binder shows in the Android menu; ticking clears its no-menu setting.
 */
class InvertedSettingField extends BooleanField {

	final WidgetSectionAction owner;
	
	InvertedSettingField(WidgetSectionAction action) {
		super();
		this.owner = action;
	}

	@Override
	public boolean getValue() {
		return !owner.getItem().getState().isNoAndroidMenu();
	}

	@Override
	public void setValue(boolean value) {
		owner.getItem().getState().setNoAndroidMenu(!value);
	}

}
