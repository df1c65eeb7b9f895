/*
 * Unboxes both values to long and returns -1, 0 or 1, so 5 versus 2 gives 1; the stored sort
 * method is not consulted.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;

class LongValueComparator implements ValueComparator {

	final DefaultSortMethod sortMethod;
	
	LongValueComparator(DefaultSortMethod sortMethod) {
		this.sortMethod = sortMethod;
	}
	
	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		long a = (Long)object1;
		long b = (Long)object2;
		
		if(a < b) {
			return -1;
		}
		if(a > b) {
			return 1;
		}
		
		return 0;
	}
}
