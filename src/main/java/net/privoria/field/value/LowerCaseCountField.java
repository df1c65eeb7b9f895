/*
 * Choice field bound to RandomPasswordField's lowerCaseCount: each get and set reads or writes the
 * owner's field directly.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.ChoiceField;

class LowerCaseCountField extends ChoiceField {

	final RandomPasswordField owner;

	LowerCaseCountField(RandomPasswordField owner) {
		this.owner = owner;
	}

	@Override
	public int getValue() {
		return owner.lowerCaseCount;
	}

	@Override
	public void setValue(int value) {
		owner.lowerCaseCount = value;
	}

}
