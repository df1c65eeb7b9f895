/*
 * Compares two Date values in natural chronological order, earlier dates first, for sorts that
 * rank by date; the session argument is accepted but never consulted.
 */
package net.privoria.ranking;

import java.util.Date;

import net.privoria.genuine.ISession;

class DateAscending implements ValueComparator {

	final DateAscendingOption owner;

	DateAscending(DateAscendingOption owner) {
		this.owner = owner;
	}

	public int compareDates(ISession session, Date a, Date b) {
		return a.compareTo(b);
	}

	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		// Both raw values must be Date instances, or the cast throws ClassCastException.
		return compareDates(session, (Date)object1, (Date)object2);
	}

}
