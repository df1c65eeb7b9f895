/*
 * Boolean field whose value is the inverse of the setting's text-hidden state. It reads true when
 * the text is not hidden and writes its value straight through setTextVisible.
 */
package net.privoria.a.e.action;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ui.field.BooleanField;

class InvertedSwitchField extends BooleanField {

	final AbstractPrimitive setting;
	final WidgetSectionAction owner;
	
	InvertedSwitchField(WidgetSectionAction action, AbstractPrimitive setting) {
		super();
		this.owner = action;
		this.setting = setting;
	}

	@Override
	public boolean getValue() {
		return !setting.isTextHidden();
	}

	@Override
	public void setValue(boolean value) {
		setting.setTextVisible(value);
	}

}
