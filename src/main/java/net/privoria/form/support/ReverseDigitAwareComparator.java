/*
 * Orders raw string values in descending digit-aware order by negating
 * ForStringManager.compareWithDigits, so a pair that DigitAwareComparator ranks -1 is ranked 1
 * here; both values are cast to String.
 */
package net.privoria.form.support;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.string.ForStringManager;

class ReverseDigitAwareComparator implements ValueComparator {
	
	/* PUBLIC */
	
	@Override
	public int compareRawValues(ISession session, Object aLeft, Object aRight) {
		
		return compareStrings(session, (String)aLeft, (String)aRight);
		
	}
	
	public int compareStrings(ISession session, String aLeft, String aRight) {
		
		return -ForStringManager.compareWithDigits(session.getStringManager(), session.getLocaleTag(), aLeft, aRight);

	}
	
	
	/* PACKAGE */

	ReverseDigitAwareComparator(ReverseDigitSortOwner aOwner) {
		
		owner = aOwner;
		
	}
	
	/* DEFAULT */
	
	final ReverseDigitSortOwner owner;

	
}
