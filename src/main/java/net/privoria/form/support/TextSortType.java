package net.privoria.form.support;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.ranking.SortOptions;

/**
 * The orders of text values: A_TO_Z and Z_TO_A follow the session locale, WITH_DIGITS and
 * WITH_DIGITS_REVERSE read runs of digits as numbers. Text fields offer all four.
 */
public abstract class TextSortType extends SortOptions {

	public static final TextSortType A_TO_Z = new AscendingSortOwner(new Serial("a_to_z"), new Translation("from A to Z", "de A \u00e0 Z"));

	public static final TextSortType Z_TO_A = new DescendingSortOwner(new Serial("z_to_a"), new Translation("from Z to A", "de Z \u00e0 A"));

	public static final TextSortType WITH_DIGITS = new DigitSortOwner(new Serial("with_digits"), new Translation("from A to Z, numbers in order", "de A \u00e0 Z, nombres dans l'ordre"));

	public static final TextSortType WITH_DIGITS_REVERSE = new ReverseDigitSortOwner(new Serial("with_digits_reverse"), new Translation("from Z to A, numbers in order", "de Z \u00e0 A, nombres dans l'ordre"));

	protected TextSortType(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

}
