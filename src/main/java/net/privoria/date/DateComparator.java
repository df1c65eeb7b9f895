/*
 * Lets date comparators serve the raw-value ValueComparator interface: compareRawValues casts both
 * values to PreciseDate and calls the typed compare.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.ranking.ValueComparator;

/**
 * A comparator of date values; ReverseDateComparator reverses one.
 */
abstract class DateComparator implements ValueComparator {

	public abstract int compare(ISession session, PreciseDate value1, PreciseDate value2);

	@Override
	public int compareRawValues(ISession session, Object value1, Object value2) {
		// Null passes the cast unchanged; any value that is not a PreciseDate throws
		// ClassCastException.
		return compare(session, (PreciseDate) value1, (PreciseDate) value2);
	}

}
