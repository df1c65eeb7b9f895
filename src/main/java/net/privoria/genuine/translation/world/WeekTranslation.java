/*
 * Supplies the word for a week in each listed localization: the shared INSTANCE answers
 * translateInternal from WorldTranslation by switching on the Localization constant and returning
 * a fixed string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class WeekTranslation extends WorldTranslation {

	/**
	 * This is the shared instance, but no constructor is declared, so the implicit public one
	 * still lets callers create more.
	 */
	public static final WeekTranslation INSTANCE = new WeekTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A switch expression must yield a value for every input, so default returns the English
		// text for any constant without a case, and a null localization throws
		// NullPointerException.
		return switch(localization) {
			case AF -> "week";
			case AM -> "ሳምንት";
			case AR -> "أسبوع";
			case BE -> "тыдзень";
			case BG -> "седмица";
			case CA -> "setmana";
			case CS -> "týden";
			case DA -> "uge";
			case DE -> "Woche";
			case EL -> "εβδομάδα";
			case EN -> "week";
			case ES -> "semana";
			case ET -> "nädal";
			case FA -> "هفته";
			case FI -> "viikko";
			case FR -> "semaine";
			case GA -> "seachtain";
			case HI -> "सप्ताह";
			case HR -> "tjedan";
			case HU -> "hét";
			case IN -> "minggu";
			case IS -> "vika";
			case IT -> "settimana";
			case IW -> "שׁ\u05b8בוּעַ";
			case JA -> "週間";
			case KO -> "주";
			case LT -> "savaitė";
			case LV -> "nedēļa";
			case MK -> "недела";
			case MS -> "minggu";
			case MT -> "ġimgħa";
			case NL -> "week";
			case NO -> "uke";
			case PL -> "tydzień";
			case PT -> "semana";
			case RO -> "săptămână";
			case RU -> "неделю";
			case SK -> "týždeň";
			case SL -> "teden";
			case SQ -> "javë";
			case SR -> "Недеља";
			case SV -> "vecka";
			case SW -> "wiki";
			case TH -> "สัปดาห์";
			case TL -> "linggo";
			case TR -> "hafta";
			case UK -> "тиждень";
			case VI -> "tuần";
			case ZH -> "周";
			default -> "week";
		};
	}
	
}
