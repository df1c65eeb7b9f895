/*
 * Toggle that SortLimit shows while there is no limit; setting it to either value sets a limit of
 * one.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.field.BooleanField;

class SingleLimitField extends BooleanField {

	final SortLimit owner;

	SingleLimitField(SortLimit owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return false;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.limit = 1;
	}

}
