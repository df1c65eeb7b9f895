/*
 * Orders two Integer values ascending, returning -1, 0 or 1; for 3 and 7 it returns -1.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;

class IntegerAscending implements ValueComparator {

	final IntegerAscendingOption owner;

	IntegerAscending(IntegerAscendingOption owner) {
		this.owner = owner;
	}

	public int compareIntegers(ISession session, Integer a, Integer b) {
		if(a < b) {
			return -1;
		}
		else if(a > b) {
			return 1;
		}
		return 0;
	}

	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		// Both values must be non-null Integers, since unboxing a null throws
		// NullPointerException.
		return compareIntegers(session, (Integer)object1, (Integer)object2);
	}

}
