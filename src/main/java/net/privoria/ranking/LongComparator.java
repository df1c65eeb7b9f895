/*
 * Compares two Long column values in natural order, so 3 versus 8 gives a negative result; the
 * stored sort option is not consulted.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;

class LongComparator implements ValueComparator {

	final NormalSortOption sortContext;
	
	LongComparator(NormalSortOption sortContext) {
		this.sortContext = sortContext;
	}

	public int compareLongs(ISession session, Long value1, Long value2) {
		return value1.compareTo(value2);
	}

	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		return compareLongs(session, (Long) object1, (Long) object2);
	}
}
