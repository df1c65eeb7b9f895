/*
 * Orders raw string values in descending locale order by negating the session string manager's
 * compare, the reverse of AscendingStringComparator; both values are cast to String.
 */
package net.privoria.form.support;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class ReverseLocaleComparator implements ValueComparator {
	
	/* PUBLIC */
	
	@Override
	public int compareRawValues(ISession session, Object aLeft, Object aRight) {
		
		return compareStrings(session, (String)aLeft, (String)aRight);
		
	}
	
	public int compareStrings(ISession session, String aLeft, String aRight) {
		
		return -session.getStringManager().compare(session.getLocaleTag(), aLeft, aRight);
			
	}
	
	
	/* PACKAGE */

	ReverseLocaleComparator(DescendingSortOwner aOwner) {
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */
		
	final DescendingSortOwner owner;
	
	
}
