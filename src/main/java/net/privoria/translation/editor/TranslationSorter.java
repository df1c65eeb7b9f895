/*
 * Backs TextSortOptions.A_TO_Z: createComparator returns a new AscendingTranslationComparator,
 * which compares the texts of two translations through the session's string manager and locale
 * tag.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * TextSortOptions.A_TO_Z: sorts translations in the session locale's order.
 */
class TranslationSorter extends TextSortOptions {

	TranslationSorter(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	/**
	 * The arguments are ignored; the session is supplied again with each comparison.
	 */
	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		return new AscendingTranslationComparator(this);
	}

}
