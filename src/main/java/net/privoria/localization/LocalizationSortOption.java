package net.privoria.localization;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.ranking.SortOptions;

/**
 * The order of localization values: A_TO_Z follows the declaration order of the localizations.
 */
public abstract class LocalizationSortOption extends SortOptions {

	public static final LocalizationSortOption A_TO_Z = new AToZLocalizationSortOption(new Serial("a_to_z"), new Translation("from A to Z", "de A \u00e0 Z"));

	protected LocalizationSortOption(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

}
