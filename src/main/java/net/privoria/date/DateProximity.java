package net.privoria.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.NewestTranslation;
import net.privoria.genuine.translation.world.OldestTranslation;
import net.privoria.ranking.SortOptions;

/**
 * The orders of dates: SOON puts the earliest first, LATE the latest, and TODAY the dates after
 * today first, then the others.
 */
public abstract class DateProximity extends SortOptions {

	public static final DateProximity SOON = new ChronologicalOrder(new Serial("soon"), OldestTranslation.INSTANCE, false);

	public static final DateProximity LATE = new ChronologicalOrder(new Serial("late"), NewestTranslation.INSTANCE, true);

	public static final DateProximity TODAY = new UpcomingFirstOrder(new Serial("today"), new Translation("upcoming first", "\u00e0 venir d'abord"));

	protected DateProximity(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

	/**
	 * Chronological; no date sorts before every date.
	 */
	public int compareDates(final ISession session, final PreciseDate date1, final PreciseDate date2) {
		if (date1 == null)
			return date2 == null ? 0 : -1;
		if (date2 == null)
			return 1;
		return date1.compareTo(date2);
	}

}
