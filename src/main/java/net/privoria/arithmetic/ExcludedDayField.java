/*
 * Binds one weekday index to a checkbox. Checking adds the index to the owner's excludedDays set,
 * unchecking removes it, and the shown state is read back by set membership.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.BooleanField;

class ExcludedDayField extends BooleanField {

	final TwoDatesDuration owner;
	final int dayIndex;
	
	ExcludedDayField(TwoDatesDuration owner, int dayIndex) {
		this.owner = owner;
		this.dayIndex = dayIndex;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.excludedDays.contains(this.dayIndex);
	}

	@Override
	public void setValue(boolean value) {
		if(value) {
			this.owner.excludedDays.add(this.dayIndex);
		}
		else {
			this.owner.excludedDays.remove(this.dayIndex);
		}
	}
	
}
