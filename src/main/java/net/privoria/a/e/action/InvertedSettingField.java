package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Ticked means the item's options are not hidden; ticking unhides them.
 */
class InvertedSettingField extends BooleanField {

	final WidgetSectionAction owner;
	
	InvertedSettingField(WidgetSectionAction action) {
		super();
		this.owner = action;
	}

	@Override
	public boolean getValue() {
		return !owner.getItem().getOptions().isHidden();
	}

	@Override
	public void setValue(boolean value) {
		owner.getItem().getOptions().setHidden(!value);
	}

}
