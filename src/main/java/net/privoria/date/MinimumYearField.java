/*
 * Number field bound to the owning DateField's minimumYear: an empty input clears the bound, and
 * intValue drops any fraction, so 1999.7 stores 1999.
 */
package net.privoria.date;

import net.privoria.genuine.ui.field.NumberField;

class MinimumYearField extends NumberField {
	
	final DateField owner;

	MinimumYearField(DateField owner, int digitCount) {
		super(digitCount);
		this.owner = owner;
	}
	
	@Override
	public Double getValue() {
		if (this.owner.minimumYear == null) {
			return null;
		}
		return (double) this.owner.minimumYear.intValue();
	}

	@Override
	public void setValue(Double value) {
		if (value == null) {
			this.owner.minimumYear = null;
			return;
		}
		this.owner.minimumYear = value.intValue();
	}
}
