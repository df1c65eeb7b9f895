/*
 * Lets the date editing UI read and write the date of a date span filter, and reports every write
 * to the given listener so the view can refresh.
 */
package net.privoria.filter;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.PreciseDate;

class DateSpanAccessor implements IValueAccessor {

	DateSpanAccessor(
			DateSpanFilter owner,
			FilterChangeListener refresher) {
		this.owner = owner;
		this.refresher = refresher;
	}

	final FilterChangeListener refresher;
	
	final DateSpanFilter owner;

	public PreciseDate getDate() {
		return owner.date;
	}

	public void setDate(PreciseDate date) {
		// Going through the owner's setDate also drops its cached match range, so the next match
		// check rebuilds it from the new date.
		owner.setDate(date);
		refresher.onChanged();
	}

	@Override
	public void setValue(Object value) {
		setDate((PreciseDate)value);
	}

	@Override
	public Object getValue() {
		return getDate();
	}
}
