/*
 * Supplies the comparator of the LONG sort option. The constructor only forwards the serial and
 * translation, and each comparator request builds a ReverseDoubleComparator tied to this option.
 */
package net.privoria.duration.criteria;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * DurationSortOption.LONG, the longest first.
 */
class ReverseDoubleOrdering extends DurationSortOption {

	ReverseDoubleOrdering(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		// A new comparator is made on each call, and the column, session and sort level are not
		// used.
		return new ReverseDoubleComparator(this);
	}

}
