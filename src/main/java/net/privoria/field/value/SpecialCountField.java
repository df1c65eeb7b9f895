/*
 * Choice field bound to RandomPasswordField's specialCount: each get and set reads or writes the
 * owner's field directly.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.ChoiceField;

class SpecialCountField extends ChoiceField {

	final RandomPasswordField owner;

	SpecialCountField(RandomPasswordField owner) {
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
