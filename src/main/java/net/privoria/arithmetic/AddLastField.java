/*
 * Exposes the owner's addLast flag as an editable boolean field; a change takes effect the next
 * time the owner evaluates.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.BooleanField;

class AddLastField extends BooleanField {

	final TwoDatesDuration owner;
	
	AddLastField(TwoDatesDuration owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.addLast;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.addLast = value;
	}
	
}
