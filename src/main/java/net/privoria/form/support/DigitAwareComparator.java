/*
 * Orders raw string values in ascending order with ForStringManager.compareWithDigits under the
 * session's string manager and locale tag; both values are cast to String, and
 * ReverseDigitAwareComparator negates the same call.
 */
package net.privoria.form.support;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.string.ForStringManager;

class DigitAwareComparator implements ValueComparator {
	
	/* PUBLIC */
	
	@Override
	public int compareRawValues(ISession session, Object aLeft, Object aRight) {
		
		return compareStrings(session, (String)aLeft, (String)aRight);
		
	}
	
	public int compareStrings(ISession session, String aLeft, String aRight) {
		
		return ForStringManager.compareWithDigits(session.getStringManager(), session.getLocaleTag(), aLeft, aRight);

	}
	
	
	/* PACKAGE */

	DigitAwareComparator(DigitSortOwner aOwner) {
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */
	
	final DigitSortOwner owner;
	
	
}
