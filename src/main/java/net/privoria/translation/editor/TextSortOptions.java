package net.privoria.translation.editor;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.ranking.SortOptions;

/**
 * The orders of multilingual text values, by their text in the session's localization: A_TO_Z
 * ascending, Z_TO_A descending.
 */
public abstract class TextSortOptions extends SortOptions {

	public static final TextSortOptions A_TO_Z = new TranslationSorter(new Serial("a_to_z"), new Translation("from A to Z", "de A \u00e0 Z"));

	public static final TextSortOptions Z_TO_A = new ReverseTranslationSorter(new Serial("z_to_a"), new Translation("from Z to A", "de Z \u00e0 A"));

	protected TextSortOptions(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

}
