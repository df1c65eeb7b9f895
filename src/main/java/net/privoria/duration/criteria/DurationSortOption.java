package net.privoria.duration.criteria;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.LongestTranslation;
import net.privoria.genuine.translation.world.ShortestTranslation;
import net.privoria.ranking.SortOptions;

/**
 * The two orders of durations: SHORT puts the shortest first, LONG the longest.
 */
public abstract class DurationSortOption extends SortOptions {

	public static final DurationSortOption SHORT = new DoubleOrdering(new Serial("short"), ShortestTranslation.INSTANCE);

	public static final DurationSortOption LONG = new ReverseDoubleOrdering(new Serial("long"), LongestTranslation.INSTANCE);

	protected DurationSortOption(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

	/**
	 * Ascending, in milliseconds; no value sorts before every value.
	 */
	public int compare(final Double x, final Double y) {
		if (x == null)
			return y == null ? 0 : -1;
		if (y == null)
			return 1;
		return x.compareTo(y);
	}

}
