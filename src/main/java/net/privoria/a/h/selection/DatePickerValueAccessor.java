/*
 * Lets the date picker read and write the date of the DateSearchAction reached through its
 * DatePickerAction, invalidating that calendar on every write.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.PreciseDate;

class DatePickerValueAccessor implements IValueAccessor {

	public PreciseDate getDate() {
		return this.picker.calendar.date;
	}

	public void setDate(PreciseDate date) {
		this.picker.calendar.date = date;
		this.picker.calendar.invalidate();
	}

	@Override
	public void setValue(Object value) {
		// Values that are not a PreciseDate fail the cast with ClassCastException.
		setDate((PreciseDate)value);
	}

	@Override
	public Object getValue() {
		return getDate();
	}
	
	DatePickerValueAccessor(DatePickerAction picker) {
		this.picker = picker;
	}

	final DatePickerAction picker;

}
