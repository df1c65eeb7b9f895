/*
 * Checkbox for grouping on the default sort column, stored inverted as the state's not-groupable
 * flag.
 */
package net.privoria.sort.action;

import net.privoria.genuine.ui.field.BooleanField;

class SortGroupingField extends BooleanField {

	final SortEditor owner;

	SortGroupingField(SortEditor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return !this.owner.owner.getState().isNotGroupable();
	}

	@Override
	public void setValue(boolean notGroupable) {
		// The argument is the checkbox value, so true means groupable and stores not-groupable as
		// false.
		this.owner.owner.getState().setNotGroupable(!notGroupable);
	}

}
