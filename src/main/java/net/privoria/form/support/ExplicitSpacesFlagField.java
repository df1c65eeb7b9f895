/*
 * Boolean field bound to the owner's markupExplicitSpaces flag, which TextValueAccessor reads,
 * negated, when it filters markup text.
 */
package net.privoria.form.support;

import net.privoria.genuine.ui.field.BooleanField;

class ExplicitSpacesFlagField extends BooleanField {

	final TextFormField owner;

	ExplicitSpacesFlagField(TextFormField owner) {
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
