/*
 * Sort option that builds its comparators as a DescendingComparator over this option and the
 * column. ChoiceSortOption.LAST is its instance in the shown code.
 */
package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * The reversed order of a choice column.
 */
class ReverseColumnSorter extends ChoiceSortOption {

	ReverseColumnSorter(final Serial serial, final ITranslation translation) {
		// The natural flag is false here and true in ColumnSorter.
		super(serial, translation, false);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		// The session and sort level go unused, and each call returns a new comparator.
		return new DescendingComparator(this, column);
	}

}
