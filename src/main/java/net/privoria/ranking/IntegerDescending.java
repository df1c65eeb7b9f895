/*
 * Orders two Integer values descending by returning the opposite sign of the ascending case: for 3
 * and 7 it returns 1, so 7 sorts first.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;

class IntegerDescending implements ValueComparator {

	final IntegerDescendingOption owner;

	IntegerDescending(IntegerDescendingOption owner) {
		this.owner = owner;
	}

	public int compareIntegers(ISession session, Integer a, Integer b) {
		if(a < b) {
			return 1;
		}
		else if(a > b) {
			return -1;
		}
		return 0;
	}

	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		// Both values must be non-null Integers for the comparisons to unbox.
		return compareIntegers(session, (Integer)object1, (Integer)object2);
	}

}
