/*
 * A sort option whose getToday gives the reference date from the session's date manager, and whose
 * createComparator returns a TodayRelativeComparator built around this option.
 */
package net.privoria.date;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * DateProximity.TODAY: the dates after the session's current date first.
 */
class UpcomingFirstOrder extends DateProximity {

	UpcomingFirstOrder(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	public Date getToday(final ISession session) {
		// Read again on each call, so the reference date follows the session rather than being
		// fixed at construction.
		return session.getDateManager().getCurrentDate();
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		// Column, session and sort level are not used; the comparator receives only this option.
		return new TodayRelativeComparator(this);
	}

}
