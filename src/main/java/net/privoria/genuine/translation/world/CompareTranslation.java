/*
 * Maps each Localization constant to the word for "compare" in that language, by overriding
 * translateInternal from WorldTranslation with a single switch expression. The class keeps no
 * per-object state, so callers share the one object held in INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CompareTranslation extends WorldTranslation {

	/**
	 * Eagerly created shared instance; with no fields to vary, one object serves every caller.
	 */
	public final static CompareTranslation INSTANCE = new CompareTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Each branch returns a fixed literal, so repeated calls with the same Localization always
		// yield the same string.
		return switch(localization) {
		case AF -> "vergelyk";
		case AM -> "አወዳድር";
		case AR -> "قارن";
		case BE -> "параўнаць";
		case BG -> "сравнение";
		case CA -> "comparar";
		case CS -> "porovnat";
		case DA -> "sammenligne";
		case DE -> "vergleichen";
		case EL -> "συγκρίνω";
		case EN -> "compare";
		case ES -> "comparar";
		case ET -> "võrdlema";
		// The FA and IW entries are written as Unicode escapes, which the compiler reads as the
		// same characters as literal text.
		case FA -> "\u0645\u0642\u0627\u064a\u0633\u0647 \u0643\u0631\u062f\u0646";
		case FI -> "vertailla";
		case FR -> "comparer";
		case GA -> "a chur i gcompráid";
		case HI -> "तुलना";
		case HR -> "usporediti";
		case HU -> "hasonlítsa össze";
		case IN -> "membandingkan";
		case IS -> "bera";
		case IT -> "confrontare";
		case IW -> "\u05dc\u05b0\u05d4\u05b7\u05e9\u05c1\u05b0\u05d5\u05d5\u05b9\u05ea";
		case JA -> "比較します";
		case KO -> "비교";
		case LT -> "palyginti";
		case LV -> "salīdzināt";
		case MK -> "споредба на";
		case MS -> "bandingkan";
		case MT -> "iqabblu";
		case NL -> "vergelijken";
		case NO -> "sammenligne";
		case PL -> "porównać";
		case PT -> "comparar";
		case RO -> "Compară";
		case RU -> "сравнить";
		case SK -> "porovnať";
		case SL -> "primerjate";
		case SQ -> "krahasim";
		case SR -> "упоредити";
		case SV -> "jämföra";
		case SW -> "kulinganisha";
		case TH -> "เปรียบเทียบ";
		case TL -> "ihambing";
		case TR -> "karşılaştırmak";
		case UK -> "порівняти";
		case VI -> "so sánh";
		case ZH -> "比较";
		// Any Localization without its own case falls back to the English word, so new enum
		// constants still get a result here.
		default -> "compare";
		};
	}

}
