/*
 * Orders raw string values in reverse of String.compareTo, so it uses code-unit order and not the
 * session locale; both values are cast to String.
 */
package net.privoria.form.support;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class DescendingStringComparator implements ValueComparator {
	
	/* PUBLIC */
	
	@Override
	public int compareRawValues(ISession session, Object aLeft, Object aRight) {
		
		return compareStrings(session, (String)aLeft, (String)aRight);
		
	}
	
	public int compareStrings(ISession session, String aLeft, String aRight) {
		
		// Nulls are handled before the reversal, so a null still sorts before any string:
		// compare(null, "x") gives -1, while compare("a", "b") gives 1.
		if(aLeft == null) {
			if(aRight == null) {
				return 0;
			} else {
				return -1;
			}
		} else if(aRight == null) {
			return 1;
		} else {
			return -aLeft.compareTo(aRight);
		}
		
	}
	
	
	/* PACKAGE */

	DescendingStringComparator(DescendingSortOwner aOwner) {
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */
	
	final DescendingSortOwner owner;
	
	
}
