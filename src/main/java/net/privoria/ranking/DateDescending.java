/*
 * Compares two Date values in reverse chronological order by negating Date.compareTo, so later
 * dates come first.
 */
package net.privoria.ranking;

import java.util.Date;

import net.privoria.genuine.ISession;

class DateDescending implements ValueComparator {

	final DateDescendingOption owner;

	DateDescending(DateDescendingOption owner) {
		this.owner = owner;
	}

	public int compareDates(ISession session, Date a, Date b) {
		// Example: a earlier than b gives compareTo -1, negated to 1, so b sorts before a.
		return -a.compareTo(b);
	}

	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		return this.compareDates(session, (Date)object1, (Date)object2);
	}

}
