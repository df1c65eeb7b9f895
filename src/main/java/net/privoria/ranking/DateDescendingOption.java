/*
 * The LATE modification option: its comparator is a DateDescending built around this option, which
 * puts the newest modification first.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class DateDescendingOption extends ModificationOption {

	DateDescendingOption(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	/**
	 * The column, session and sort level are ignored, so the comparator depends only on this
	 * option.
	 */
	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		return new DateDescending(this);
	}

}
