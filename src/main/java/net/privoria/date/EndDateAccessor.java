/*
 * Exposes the owning filter's end date through the generic value-accessor interface; each write
 * replaces the end, discards the cached effective end and notifies the change listener, mirroring
 * the begin accessor.
 */
package net.privoria.date;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.PreciseDate;

class EndDateAccessor implements IValueAccessor {
	
	final FilterChangeListener callback;

	final DateRangeFilter owner;
	
	EndDateAccessor(DateRangeFilter owner, FilterChangeListener callback) {
		this.owner = owner;
		this.callback = callback;
	}
	
	public PreciseDate getEnd() {
		return this.owner.end;
	}

	public void setEnd(PreciseDate value) {
		this.owner.end = value;
		this.owner.effectiveEnd = null;
		this.callback.onChanged();
	}

	@Override
	public void setValue(Object value) {
		setEnd((PreciseDate) value);
	}

	@Override
	public Object getValue() {
		return getEnd();
	}
}
