/*
 * Adapts the session's locale string compare to java.util.Comparator so InstantSearch.showChoices
 * can sort its matches with Collections.sort; the session is fixed at construction and both values
 * are cast to String.
 */
package net.privoria.form.support;

import java.util.Comparator;

import net.privoria.genuine.ISession;

class LocaleStringComparator implements Comparator {
	
	/* PUBLIC */

	@Override
	public int compare(Object aLeft, Object aRight) {
		
		return compareStrings((String)aLeft, (String)aRight);
		
	}
	
	public int compareStrings(String aLeft, String aRight) {
		
		return session.getStringManager().compare(session.getLocaleTag(), aLeft, aRight);
		
	}	
	
	/* PACKAGE */
	
	LocaleStringComparator(InstantSearch aSearch, ISession aSession) {

		search = aSearch;
		
		session = aSession;
	
	}
	
	/* DEFAULT */

	final ISession session;
	
	final InstantSearch search;
	
}
