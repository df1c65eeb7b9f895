/*
 * Backs TextSortOptions.Z_TO_A: createComparator returns a new DescendingTranslationComparator,
 * which negates the locale-aware comparison of the two translated texts so that later texts come
 * first.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * TextSortOptions.Z_TO_A: sorts translations in reverse of the session locale's order.
 */
class ReverseTranslationSorter extends TextSortOptions {

	ReverseTranslationSorter(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	/**
	 * The column and sort level are unused; the session is supplied again with each comparison.
	 */
	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		return new DescendingTranslationComparator(this);
	}

}
