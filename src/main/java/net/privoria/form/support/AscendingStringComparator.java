/*
 * Orders raw values as strings using the session's string manager and locale tag, in ascending
 * order; compareRawValues casts both values to String, so any other type throws
 * ClassCastException.
 */
package net.privoria.form.support;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;

class AscendingStringComparator implements ValueComparator {
	
	/* PUBLIC */
	
	@Override
	public int compareRawValues(ISession session, Object aLeft, Object aRight) {
		
		return compareStrings(session, (String)aLeft, (String)aRight);
		
	}
	
	public int compareStrings(ISession session, String aLeft, String aRight) {
		
		return session.getStringManager().compare(session.getLocaleTag(), aLeft, aRight);
			
	}
	
	
	/* PACKAGE */

	AscendingStringComparator(AscendingSortOwner aOwner) {
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */
	
	final AscendingSortOwner owner;
	
	
}
