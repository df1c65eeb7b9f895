/*
 * Supplies the word "date" in each supported language. It does so by overriding translateInternal
 * from WorldTranslation, which picks a fixed string for each Localization constant. Callers use
 * the one shared object held in INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DateTranslation extends WorldTranslation {

	/**
	 * Shared instance; the class declares no fields of its own other than this one, so a single
	 * object can serve every caller.
	 */
	public static final DateTranslation INSTANCE = new DateTranslation(); 
        
	@Override
	public String translateInternal(Localization localization) {
		// Each listed constant returns its literal directly, with no case change in this method.
		// DE alone starts with a capital letter.
		return switch (localization) {
		    case AF -> "datum";
		    case AM -> "ቀን";
		    case AR -> "تاريخ";
		    case BE -> "дата";
		    case BG -> "дата";
		    case CA -> "data";
		    case CS -> "datum";
		    case DA -> "dato";
		    case DE -> "Datum";
		    case EL -> "ημερομηνία";
		    case EN -> "date";
		    case ES -> "fecha";
		    case ET -> "kuupäev";
		    case FA -> "تاریخ";
		    case FI -> "päiväys";
		    case FR -> "date";
		    case GA -> "dáta";
		    case HI -> "तिथि";
		    case HR -> "datum";
		    case HU -> "dátum";
		    case IN -> "tanggal";
		    case IS -> "dagsetning";
		    case IT -> "data";
		    case IW -> "תאריך";
		    case JA -> "日付";
		    case KO -> "날짜";
		    case LT -> "data";
		    case LV -> "datums";
		    case MK -> "датум";
		    case MS -> "tarikh";
		    case MT -> "data";
		    case NL -> "datum";
		    case NO -> "dato";
		    case PL -> "data";
		    case PT -> "data";
		    case RO -> "data";
		    case RU -> "дата";
		    case SK -> "dátum";
		    case SL -> "datum";
		    case SQ -> "data";
		    case SR -> "датум";
		    case SV -> "datum";
		    case SW -> "tarehe";
		    case TH -> "วันที่";
		    case TL -> "petsa";
		    case TR -> "tarih";
		    case UK -> "дата";
		    case VI -> "ngày";
		    case ZH -> "日期";
		    // Any Localization constant not listed above falls back to the English word, the same
		    // value EN returns. A null argument never reaches this branch, because the switch
		    // throws NullPointerException first.
		    default -> "date";
        };
        }
        
}
