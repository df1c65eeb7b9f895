/*
 * Choice editor field bound directly to the owning RandomPasswordField's upper-case count, so a
 * selection changes how many upper-case characters generated passwords contain.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.ChoiceField;

class UpperCaseCountField extends ChoiceField {
	
	final RandomPasswordField owner;
	
	UpperCaseCountField(RandomPasswordField owner) {
		this.owner = owner;
	}

	@Override
	public int getValue() {
		return this.owner.upperCaseCount;
	}

	@Override
	public void setValue(int value) {
		this.owner.upperCaseCount = value;
	}
	
}
