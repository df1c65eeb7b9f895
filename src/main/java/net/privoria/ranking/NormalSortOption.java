package net.privoria.ranking;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Orders the custom order values, which are Longs, from the smallest up.
 */
class NormalSortOption extends SortOptions {

	NormalSortOption(final Serial serial, final ITranslation translation, final boolean natural) {
		super(serial, translation, natural);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		return new LongComparator(this);
	}

}
