/*
 * Orders places by Place.compare in its natural direction. compareRawValues casts both arguments
 * to Place, so values of any other type throw ClassCastException.
 */
package net.privoria.gps;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.map.Place;

class AscendingComparator implements ValueComparator {
	AscendingComparator(SortAscending sortAscending) {
		super();
	}

	public int comparePlaces(ISession session, Place a, Place b) {
		return a.compare(b);
	}

	@Override
	public int compareRawValues(ISession session, Object a, Object b) {
		return this.comparePlaces(session, (Place)a, (Place)b);
	}
}
