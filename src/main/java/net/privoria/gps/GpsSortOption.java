package net.privoria.gps;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.HighestTranslation;
import net.privoria.genuine.translation.world.LowestTranslation;
import net.privoria.ranking.SortOptions;

/**
 * The two orders of places, by Place.compare: LOW puts the lowest first, HIGH the highest.
 */
public abstract class GpsSortOption extends SortOptions {

	public static final GpsSortOption LOW = new SortAscending(new Serial("low"), LowestTranslation.INSTANCE);

	public static final GpsSortOption HIGH = new SortDescending(new Serial("high"), HighestTranslation.INSTANCE);

	protected GpsSortOption(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

}
