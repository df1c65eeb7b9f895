/*
 * Orders translations by their text in the session localization, delegating to the session's
 * string manager with the session locale tag. The raw Comparator lets Translation sort its
 * Localization list, whose elements are cast to ITranslation here.
 */
package net.privoria.genuine.translation;

import java.util.Comparator;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;

public class TranslationComparator implements Comparator {
		
	private final ISession session;
	
	public TranslationComparator(ISession session) {
		this.session = session;
	}
	
	protected ISession getSession() {
		return this.session;
	}

	public int compare(ITranslation t1, ITranslation t2) {
		Localization localization = this.getSession().getLocalization();
		return this.getSession().getStringManager().compare(this.session.getLocaleTag(), t1.translate(localization), t2.translate(localization));
	}
	
	@Override
	public int compare(Object obj1, Object obj2) {
		// A non-ITranslation element throws ClassCastException.
		return this.compare((ITranslation)obj1, (ITranslation)obj2);
	}
}
