/*
 * Boolean field that shows and stores the inverse of another field: it reads true when the wrapped
 * field is false, and each write is flipped before it is stored.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ui.field.BooleanField;

final class NegatedBooleanField extends BooleanField {

	final BooleanField original;

	NegatedBooleanField(BooleanField original) {
		super();
		this.original = original;
	}

	@Override
	public boolean getValue() {
		return !original.getValue();
	}

	@Override
	public void setValue(boolean value) {
		original.setValue(!value);
	}

}
