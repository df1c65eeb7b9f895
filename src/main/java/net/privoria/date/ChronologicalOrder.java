/*
 * Builds the comparator for a date sort: a PreciseDateComparator over this order, wrapped in a
 * ReverseDateComparator when the reversed flag is set.
 */
package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * DateProximity.SOON and LATE: chronological order, reversed for LATE.
 */
class ChronologicalOrder extends DateProximity {

	private final boolean reversed;

	ChronologicalOrder(final Serial serial, final ITranslation translation, final boolean reversed) {
		super(serial, translation);
		this.reversed = reversed;
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		PreciseDateComparator comparator = new PreciseDateComparator(this);
		// LATE is built with reversed true, so its comparator inverts the plain comparator's
		// result and the latest date comes first.
		return this.reversed ? new ReverseDateComparator(comparator) : comparator;
	}

}
