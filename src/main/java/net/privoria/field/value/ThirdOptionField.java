package net.privoria.field.value;

import net.privoria.genuine.ui.field.ChoiceField;

/**
 * Choice field that reads and writes the owner's specialCount directly, with no copy kept.
 */
class ThirdOptionField extends ChoiceField {

	final RandomPasswordField owner;

	ThirdOptionField(RandomPasswordField owner) {
		this.owner = owner;
	}

	@Override
	public int getValue() {
		return owner.specialCount;
	}

	@Override
	public void setValue(int value) {
		owner.specialCount = value;
	}

}
