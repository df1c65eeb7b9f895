/*
 * Sort type whose comparator factory ignores the column, session and sort level, and returns a
 * ReverseDigitAwareComparator tied to this type.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * TextSortType.WITH_DIGITS_REVERSE: sorts text in reverse, with runs of digits compared as numbers.
 */
class ReverseDigitSortOwner extends TextSortType {

	ReverseDigitSortOwner(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		// A new comparator is built on every call and given this sort type as its only argument.
		return new ReverseDigitAwareComparator(this);
	}

}
