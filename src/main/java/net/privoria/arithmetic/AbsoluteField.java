/*
 * Exposes the owner's absolute flag as an editable boolean field, reading and writing the owner's
 * field directly.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.BooleanField;

class AbsoluteField extends BooleanField {

	final TwoDatesDuration owner;
	
	AbsoluteField(TwoDatesDuration owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.absolute;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.absolute = value;
	}
	
}
