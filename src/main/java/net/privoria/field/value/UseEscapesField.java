package net.privoria.field.value;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox editor that reads and writes ReplaceStep.useEscapes directly, which switches unescaping
 * in applyEscapes on or off.
 */
class UseEscapesField extends BooleanField {
	
	final ReplaceStep owner;

	UseEscapesField(ReplaceStep owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.useEscapes;
	}

	@Override
	public void setValue(boolean value) {
		owner.useEscapes = value;
	}
	
}
