/*
 * Orders Double values ascending for ranking: negative when the first argument is smaller, so
 * comparing 2.0 with 5.0 returns -1. Null values throw on unboxing.
 */
package net.privoria.gauge;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class AscendingComparator implements ValueComparator {

	final AscendingOrder owner;
	
	AscendingComparator(AscendingOrder owner) {
		this.owner = owner;
	}

	public int compareAscending(ISession session, Double y, Double x) {
		if(y < x) {
			return -1;
		}
		if(y > x) {
			return 1;
		}
		return 0;
	}
	
	@Override
	public int compareRawValues(ISession session, Object y, Object x) {
		return this.compareAscending(session, (Double)y, (Double)x);
	}

}
