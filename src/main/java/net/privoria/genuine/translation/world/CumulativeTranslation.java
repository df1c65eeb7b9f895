/*
 * Supplies the word "cumulative" in each listed language by overriding translateInternal to map a
 * Localization constant to a fixed string, and exposes one shared object through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CumulativeTranslation extends WorldTranslation {
	
	/**
	 * Created eagerly when the class is initialized, so every caller that reads INSTANCE gets the
	 * same object.
	 */
	public static final CumulativeTranslation INSTANCE = new CumulativeTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A switch expression over an enum throws NullPointerException when localization is null,
		// before any case is tested.
		return switch (localization) {
		case AF -> "kumulatiewe";
		case AM -> "ድምር";
		case AR -> "تراكمي";
		case BE -> "кумулятыўны";
		case BG -> "кумулативен";
		case CA -> "acumulatiu";
		case CS -> "souhrnný";
		case DA -> "akkumulerede";
		case DE -> "kumulativ";
		case EL -> "σωρευτικός";
		case EN -> "cumulative";
		case ES -> "acumulativo";
		case ET -> "kumulatiivne";
		case FA -> "انباشته";
		case FI -> "kumulatiivinen";
		case FR -> "accumulé";
		case GA -> "carnach";
		case HI -> "संचयी";
		case HR -> "kumulativno";
		case HU -> "halmozott";
		case IN -> "kumulatif";
		case IS -> "uppsöfnuð";
		case IT -> "cumulativo";
		case IW -> "מצטבר";
		case JA -> "累積的な";
		case KO -> "누적";
		case LT -> "kumuliacinis";
		case LV -> "kumulatīvā";
		case MK -> "кумулативни";
		case MS -> "kumulatif";
		case MT -> "kumulattiv";
		case NL -> "cumulatieve";
		case NO -> "kumulative";
		case PL -> "łączny";
		case PT -> "acumulativo";
		case RO -> "cumulativ";
		case RU -> "кумулятивный";
		case SK -> "súhrnný";
		case SL -> "kumulativni";
		case SQ -> "grumbullues";
		case SR -> "кумулативна";
		case SV -> "kumulativ";
		case SW -> "nyongeza";
		case TH -> "สะสม";
		case TL -> "naiipon";
		case TR -> "Kümülatif";
		case UK -> "кумулятивний";
		case VI -> "tích lũy";
		case ZH -> "累积的";
		// Any Localization constant not listed above falls back to the English text, so it gets
		// the same "cumulative" as EN.
		default -> "cumulative";
		};
	}

}
