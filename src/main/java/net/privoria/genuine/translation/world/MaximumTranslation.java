/*
 * Returns the word for "maximum" in a given Localization, using a switch over the enum constants
 * with an English fallback for any constant that is not listed.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MaximumTranslation extends WorldTranslation
{
	/**
	 * One shared instance; the class holds no state, so every caller can use it.
	 */
	public static final MaximumTranslation INSTANCE = new MaximumTranslation();
	
	@Override
	public String translateInternal(Localization localization)
	{
		// Each case is matched by constant name rather than by ordinal, so the order of the cases
		// and the order of the enum do not have to agree.
		return switch(localization)
		{
			case AF -> "maksimum";
			case AM -> "ከፍተኛ";
			case AR -> "أقصى";
			case BE -> "максімальная";
			case BG -> "максимален";
			case CS -> "maximum";
			case CA -> "màxim";
			case DA -> "maksimum";
			case DE -> "Maximum";
			case EL -> "ανώτατο όριο";
			case EN -> "maximum";
			case ES -> "máximo";
			case ET -> "maksimaalne";
			case FA -> "بیشترین";
			case FR -> "maximum";
			case FI -> "enimmäismäärä";
			case GA -> "uasmhéid";
			case HI -> "ज्यादा से ज्यादा";
			case HR -> "maksimum";
			case HU -> "maximális";
			case IN -> "maksimum";
			case IS -> "Hámarksfjöldi";
			case IW -> "מַקסִימוּם";
			case IT -> "massimo";
			case JA -> "最大";
			case KO -> "최고";
			case LT -> "maksimalus";
			case LV -> "maksimums";
			case MK -> "максималната";
			case MS -> "maksimum";
			case MT -> "massimu";
			case NL -> "maximum";
			case NO -> "maksimum";
			case PL -> "maksymalny";
			case PT -> "máximo";
			case RO -> "maxim";
			case RU -> "максимальная";
			case SK -> "maximum";
			case SL -> "največja";
			case SQ -> "maksimal";
			case SR -> "максимум";
			case SV -> "maximal";
			case SW -> "kiwango cha juu";
			case TH -> "สูงสุด";
			case TL -> "pinakamataas";
			case TR -> "maksimum";
			case UK -> "максимальна";
			case VI -> "tối đa";
			case ZH -> "最大";
			// Any Localization without its own case gets the English word, e.g. a constant added
			// to the enum later.
			default -> "maximum";
		};
	}
}
