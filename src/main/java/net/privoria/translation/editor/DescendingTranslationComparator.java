/*
 * Orders translations from Z to A by their text in the session localization, using the session's
 * locale-aware string comparison.
 */
package net.privoria.translation.editor;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translation;

class DescendingTranslationComparator implements ValueComparator {


	final ReverseTranslationSorter owner;

	DescendingTranslationComparator(ReverseTranslationSorter editor) {
		this.owner = editor;
	}

	public int compareTranslations(ISession session, Translation item1, Translation item2) {
		String text1 = item1.translate(session.getLocalization());
		String text2 = item2.translate(session.getLocalization());

		// Negating the locale-aware result reverses the order. If "apple" compares before "pear",
		// the negated result puts "pear" first.
		return -session.getStringManager().compare(session.getLocaleTag(), text1, text2);
	}

	@Override
	public int compareRawValues(ISession session, Object item1, Object item2) {
		return this.compareTranslations(session, (Translation)item1, (Translation)item2);
	}
}
