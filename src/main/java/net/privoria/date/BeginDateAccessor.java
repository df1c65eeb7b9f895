/*
 * Exposes the owning filter's begin date through the generic value-accessor interface so editors
 * can read and write it. Each write also discards the cached effective end and notifies the change
 * listener.
 */
package net.privoria.date;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.PreciseDate;

class BeginDateAccessor implements IValueAccessor {
	
	final FilterChangeListener callback;

	final DateRangeFilter owner;
	
	BeginDateAccessor(DateRangeFilter owner, FilterChangeListener callback) {
		this.owner = owner;
		this.callback = callback;
	}

	public PreciseDate getBegin() {
		return this.owner.begin;
	}

	public void setBegin(PreciseDate value) {
		this.owner.begin = value;
		this.owner.effectiveEnd = null;
		this.callback.onChanged();
	}

	@Override
	public void setValue(Object value) {
		setBegin((PreciseDate) value);
	}

	@Override
	public Object getValue() {
		return getBegin();
	}
}
