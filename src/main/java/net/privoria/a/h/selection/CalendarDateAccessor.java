/*
 * Adapts the date held by a DateSearchAction to the generic value-accessor interface, invalidating
 * the calendar whenever a new date is written.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.PreciseDate;

class CalendarDateAccessor implements IValueAccessor {

	CalendarDateAccessor(DateSearchAction calendar) {
		this.calendar = calendar;
	}

	public PreciseDate getDate() {
		return this.calendar.date;
	}

	public void setDate(PreciseDate date) {
		this.calendar.date = date;
		this.calendar.invalidate();
	}

	@Override
	public void setValue(Object value) {
		// Any value that is not a PreciseDate makes the cast throw ClassCastException; null passes
		// the cast.
		setDate((PreciseDate)value);
	}

	@Override
	public Object getValue() {
		return getDate();
	}

	final DateSearchAction calendar;

}
