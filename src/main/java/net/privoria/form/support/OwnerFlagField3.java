package net.privoria.form.support;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Boolean field for markupExplicitSpaces; TextValueAccessor passes its negation to the formatter.
 */
class OwnerFlagField3 extends BooleanField {

	final TextField2 owner;

	OwnerFlagField3(TextField2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return this.owner.markupExplicitSpaces;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.markupExplicitSpaces = value;
	}

}
