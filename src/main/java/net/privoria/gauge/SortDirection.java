package net.privoria.gauge;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.HighestTranslation;
import net.privoria.genuine.translation.world.LowestTranslation;
import net.privoria.ranking.SortOptions;

/**
 * The two orders of numbers: LOW puts the lowest first, HIGH the highest. Numbers offer both for
 * their sort columns, and statistics and pivot tables sort their values by one of them.
 */
public abstract class SortDirection extends SortOptions {

	public static final SortDirection LOW = new AscendingOrder(new Serial("low"), LowestTranslation.INSTANCE);

	public static final SortDirection HIGH = new DescendingOrder(new Serial("high"), HighestTranslation.INSTANCE);

	protected SortDirection(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

}
