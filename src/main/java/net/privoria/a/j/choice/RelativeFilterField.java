/*
 * Boolean form field that reads and writes the allowedValuesRelative flag directly on the owning
 * filter action's model.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.BooleanField;

class RelativeFilterField extends BooleanField {
	final FilterAction owner;

	RelativeFilterField(FilterAction owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.model.allowedValuesRelative;
	}

	@Override
	public void setValue(boolean value) {
		owner.model.allowedValuesRelative = value;
	}

}
