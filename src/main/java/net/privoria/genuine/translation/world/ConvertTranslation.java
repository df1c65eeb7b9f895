/*
 * Gives the word for "convert" in each supported Localization, through a shared instance.
 * translateInternal chooses a constant string per language, and languages without their own case
 * get the English text. Nothing is stored between calls, so results never vary for a given
 * localization.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ConvertTranslation extends WorldTranslation {

	/**
	 * Shared instance. No constructor is declared, so Java also supplies a public default one, and
	 * other instances can still be created.
	 */
	public static final ConvertTranslation INSTANCE = new ConvertTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException instead of reaching the
		// default case.
		return switch (localization) {
			case EN -> "convert";
			case FR -> "convertir";
			case ZH -> "兑换";
			case ES -> "convertir";
			case DE -> "konvertieren";
			case IT -> "convertire";
			case RU -> "конвертировать";
			case AR -> "تحول";
			case PT -> "converter";
			case JA -> "コンバート";
			case VI -> "đổi";
			case TR -> "dönüştürmek";
			case KO -> "개 심자";
			case IS -> "breyta";
			case PL -> "konwertować";
			case UK -> "конвертувати";
			case RO -> "Convertește";
			case NL -> "converteren";
			case EL -> "μετατροπή";
			case SR -> "претворити";
			case HR -> "pretvoriti";
			case LT -> "konvertuoti";
			case SL -> "pretvorbo";
			case LV -> "pārvērst";
			case BG -> "превръщам";
			case MK -> "конвертирате";
			case CA -> "convertir";
			case CS -> "přeměnit";
			case FA -> "تبدیل";
			case TL -> "palitan";
			case HU -> "megtérít";
			case TH -> "แปลง";
			case BE -> "канвертаваць";
			case SV -> "konvertera";
			case ET -> "muutma";
			case FI -> "muuntaa";
			case HI -> "बदलना";
			case MS -> "menukar";
			case NO -> "konvertere";
			case DA -> "konvertere";
			case SW -> "kubadilisha";
			case MT -> "jikkonvertu";
			case SK -> "premeniť";
			case AM -> "ለወጠ";
			case IN -> "mengubah";
			case IW -> "להמיר";
			case SQ -> "kthyer";
			case GA -> "thiontú";
			case AF -> "omskep";
			// Any Localization without its own case gets the English word, so the method never
			// returns null.
			default -> "convert";
		};
	}

}
