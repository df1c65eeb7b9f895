/*
 * Orders Double values descending for ranking: comparing 3.0 with 5.0 returns 1, so 5.0 sorts
 * first. Raw values must be Double, and nulls throw on unboxing.
 */
package net.privoria.gauge;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class DescendingComparator implements ValueComparator {

	final DescendingOrder owner;
	
	DescendingComparator(DescendingOrder owner) {
		this.owner = owner;
	}

	public int compareDescending(ISession session, Double y, Double x) {
		if(y < x) {
			return 1;
		}
		if(y > x) {
			return -1;
		}
		return 0;
	}
	
	@Override
	public int compareRawValues(ISession session, Object y, Object x) {
		return this.compareDescending(session, (Double)y, (Double)x);
	}

}
