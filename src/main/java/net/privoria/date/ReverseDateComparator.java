/*
 * Wraps a date comparator and negates its result, giving the opposite order for ranking values;
 * raw values are cast to precise dates, so values of other types fail with a cast exception.
 */
package net.privoria.date;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;

class ReverseDateComparator implements ValueComparator {
	
	final DateComparator comparator;
	
	ReverseDateComparator(DateComparator comparator) {
		this.comparator = comparator;
	}

	public int compareReversed(ISession session, PreciseDate left, PreciseDate right) {
		return -this.comparator.compare(session, left, right);
	}

	@Override
	public int compareRawValues(ISession session, Object left, Object right) {
		return compareReversed(session, (PreciseDate) left, (PreciseDate) right);
	}
}
