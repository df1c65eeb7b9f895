/*
 * Boolean field bound directly to a SortLimit's reverse flag, which keeps the last elements
 * instead of the first.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.field.BooleanField;

class ReverseField extends BooleanField {

	final SortLimit owner;

	ReverseField(SortLimit owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return this.owner.reverse;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.reverse = value;
	}

}
