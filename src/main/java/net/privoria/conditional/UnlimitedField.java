/*
 * Toggle that SortLimit shows while a limit is set; setting it to either value sets the limit to
 * zero, which means no limit.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.field.BooleanField;

class UnlimitedField extends BooleanField {

	final SortLimit owner;

	UnlimitedField(SortLimit owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return true;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.limit = 0;
	}

}
