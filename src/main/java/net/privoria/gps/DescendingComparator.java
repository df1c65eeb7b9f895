/*
 * Orders places in reverse by negating Place.compare. Like the ascending comparator, it casts both
 * raw values to Place, so other types throw ClassCastException.
 */
package net.privoria.gps;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;

class DescendingComparator implements ValueComparator {
	DescendingComparator(SortDescending sortDescending) {
		super();
	}

	public int comparePlaces(ISession session, Place a, Place b) {
		return - a.compare(b);
	}

	@Override
	public int compareRawValues(ISession session, Object a, Object b) {
		return this.comparePlaces(session, (Place)a, (Place)b);
	}
}
