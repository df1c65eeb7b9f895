/*
 * Keeps two counters for a filter. Count grows on every increment call, while total grows only
 * through increment. The summary prints total and count once count is positive.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;

final class CountTracker {
	
	private long count;
	
	private long total;
	
	void reset() {
		count = 0;
		total = 0;
	}
	
	void increment() {
		++count;
		++total;
	}
	
	/**
	 * Increments count but not total.
	 */
	void incrementCount() {
		++count;
	}
	
	void writeSummary(ISession session) {
		// Nothing is written until something has been counted, so a summary right after reset is
		// skipped. For example, total 3 and count 5 give the found text for 3, then "/", then 5.
		if(count > 0) {
			session.getConsole().section().textDecoration(Translations.xFound(total)).decoration(new LiteralTranslation("/")).decoration(new LiteralTranslation(count));
		}
	}

}
