/*
 * Choice field bound to RandomPasswordField's digitCount: each get and set goes straight to the
 * owner's field.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.ChoiceField;

class DigitCountField extends ChoiceField {

	final RandomPasswordField owner;

	DigitCountField(RandomPasswordField owner) {
		this.owner = owner;
	}

	@Override
	public int getValue() {
		return owner.digitCount;
	}

	@Override
	public void setValue(int value) {
		owner.digitCount = value;
	}

}
