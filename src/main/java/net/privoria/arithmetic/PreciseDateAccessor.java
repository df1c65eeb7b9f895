/*
 * Reads and writes one entry of the owner's excluded-date list by position, returning stored dates
 * as day-precision PreciseDate values; the generic getValue and setValue only delegate to getDate
 * and setDate.
 */
package net.privoria.arithmetic;

import java.util.Date;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;

class PreciseDateAccessor implements IValueAccessor {
	
	PreciseDateAccessor(final TwoDatesDuration owner, final int i) {
		this.owner = owner;
		this.index = i;
	}
	
	final int index;
	final TwoDatesDuration owner;
	
	// an index equal to the list size stands for a new, not yet added date
	public PreciseDate getDate() {
		if(this.index == this.owner.excludedDates.size()) {
			return null;
		} else {
			return new PreciseDate((Date)this.owner.excludedDates.get(this.index), DatePrecision.DAY);
		}
	}
	
	public void setDate(PreciseDate value) {
		if(this.index == this.owner.excludedDates.size()) {
			// After this append the size becomes index plus one, so this same accessor now points
			// at the stored date and a second setDate replaces it instead of adding again.
			this.owner.excludedDates.add(value);
		} else {
			this.owner.excludedDates.set(this.index, value);
		}
	}

	@Override
	public void setValue(Object value) {
		// A value that is not a PreciseDate fails here with a ClassCastException.
		this.setDate((PreciseDate)value);
	}

	@Override
	public Object getValue() {
		return this.getDate();
	}
	
}
