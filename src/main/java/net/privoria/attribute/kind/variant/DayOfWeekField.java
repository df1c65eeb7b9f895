/*
 * Checkbox state for one weekday index of a DayOfWeekCriterion: reading tests membership in the
 * owner's days set, and writing adds or removes that index.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.genuine.ui.field.BooleanField;

class DayOfWeekField extends BooleanField {

	final int dayIndex;
	
	final DayOfWeekCriterion owner;
	
	DayOfWeekField(final DayOfWeekCriterion aOwner, final int aDayIndex) {
		super();
		this.owner = aOwner;		
		this.dayIndex = aDayIndex;
	}

	@Override
	public boolean getValue() {
		return this.owner.days.contains(this.dayIndex);
	}

	@Override
	public void setValue(final boolean aValue) {
		if (aValue)
			this.owner.days.add(this.dayIndex);
		else
			this.owner.days.remove(this.dayIndex);
	}

}
