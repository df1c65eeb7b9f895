/*
 * Number field bound to the owning DateField's maximumYear: an empty input clears the bound, and
 * intValue drops any fraction, so 1999.7 stores 1999.
 */
package net.privoria.date;

import net.privoria.genuine.ui.field.NumberField;

class MaximumYearField extends NumberField {

	final DateField owner;

	MaximumYearField(DateField owner, int digitCount) {
		super(digitCount);
		this.owner = owner;
	}

	@Override
	public Double getValue() {
		if (this.owner.maximumYear == null) {
			return null;
		}
		return (double) this.owner.maximumYear.intValue();
	}

	@Override
	public void setValue(Double value) {
		if (value == null) {
			this.owner.maximumYear = null;
			return;
		}
		this.owner.maximumYear = value.intValue();
	}
}
