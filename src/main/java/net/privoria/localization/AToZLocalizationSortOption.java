/*
 * Sort option for localization values whose comparator is a LocalizationComparator bound to this
 * option.
 */
package net.privoria.localization;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.ValueComparator;

/**
 * LocalizationSortOption.A_TO_Z: sorts localizations as LocalizationType compares them.
 */
class AToZLocalizationSortOption extends LocalizationSortOption {

	/**
	 * Serial and translation pass unchanged to LocalizationSortOption.
	 */
	AToZLocalizationSortOption(final Serial serial, final ITranslation translation) {
		super(serial, translation);
	}

	@Override
	public ValueComparator createComparator(final Column column, final ISession session, final SortLevel context) {
		// Each call builds a new comparator; the column, session and sort level passed in are
		// ignored.
		return new LocalizationComparator(this);
	}

}
