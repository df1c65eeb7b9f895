/*
 * Binds a SortLimit's reverse flag like ReverseField does; SortLimit shows it instead when the
 * limit keeps a single element.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.field.BooleanField;

class ReverseSingularField extends BooleanField {

	final SortLimit owner;

	ReverseSingularField(SortLimit owner) {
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
