/*
 * Number field that edits a SortLimit's limit, showing a limit of zero as an empty value.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.field.NumberField;

class LimitNumberField extends NumberField {

	final SortLimit owner;

	LimitNumberField(SortLimit owner, int minimum) {
		super(minimum);
		this.owner = owner;
	}

	@Override
	public Double getValue() {
		if(this.owner.limit == 0) {
			return null;
		}
		return (double) this.owner.limit;
	}

	@Override
	public void setValue(Double value) {
		if(value == null) {
			this.owner.limit = 0;
		}
		else {
			// Keeps the truncated absolute value, so -3.7 stores 3, and 0.4 stores 0, which then
			// reads back as empty.
			this.owner.limit = (int) Math.abs(value);
		}
	}

}
