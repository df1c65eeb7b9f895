/*
 * Backs IndexOption.FIRST: createComparator returns a new IntegerAscending tied to this option,
 * whatever column, session or sort level it receives.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class IntegerAscendingOption extends IndexOption {

	/**
	 * FIRST passes true for natural.
	 */
	IntegerAscendingOption(final Serial serial, final ITranslation translation, final boolean natural) {
		super(serial, translation, natural);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		return new IntegerAscending(this);
	}

}
