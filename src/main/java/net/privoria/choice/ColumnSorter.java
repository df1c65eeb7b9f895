/*
 * Sort option that builds its comparators as an AscendingComparator over this option and the
 * column. ChoiceSortOption.FIRST is its instance in the shown code.
 */
package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * The natural order of a choice column.
 */
class ColumnSorter extends ChoiceSortOption {

	ColumnSorter(final Serial serial, final ITranslation translation) {
		super(serial, translation, true);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		// The session and sort level are not passed on, and each call builds a fresh comparator.
		return new AscendingComparator(this, column);
	}

}
