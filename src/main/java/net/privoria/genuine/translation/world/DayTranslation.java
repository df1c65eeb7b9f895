/*
 * Supplies the word "day" in each supported language. The translateInternal override of
 * WorldTranslation maps each Localization constant to a fixed string, and INSTANCE holds one
 * shared object for callers.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DayTranslation extends WorldTranslation {
	
	/**
	 * Shared instance; apart from this one, the class declares no fields of its own.
	 */
	public static final DayTranslation INSTANCE = new DayTranslation(); 
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization throws NullPointerException from this switch before any case or the
		// default is tried.
		return switch (localization) {
		    case AF -> "dag";
		    case AM -> "ቀን";
		    case AR -> "يوم";
		    case BE -> "дзень";
		    case BG -> "ден";
		    case CA -> "dia";
		    case CS -> "den";
		    case DA -> "dag";
		    case DE -> "Tag";
		    case EL -> "ημέρα";
		    case EN -> "day";
		    case ES -> "día";
		    case ET -> "päev";
		    case FA -> "روز";
		    case FI -> "päivä";
		    case FR -> "jour";
		    case GA -> "lá";
		    case HI -> "दिन";
		    case HR -> "dan";
		    case HU -> "nap";
		    case IN -> "hari";
		    case IS -> "dagur";
		    case IT -> "giorno";
		    case IW -> "יְוֹם";
		    case JA -> "日";
		    case KO -> "일";
		    case LT -> "diena";
		    case LV -> "diena";
		    case MK -> "ден";
		    case MS -> "hari";
		    case MT -> "jum";
		    case NL -> "dag";
		    case NO -> "dag";
		    case PL -> "dzień";
		    case PT -> "dia";
		    case RO -> "zi";
		    case RU -> "день";
		    case SK -> "deň";
		    case SL -> "dan";
		    case SQ -> "ditë";
		    case SR -> "дан";
		    case SV -> "dag";
		    case SW -> "siku";
		    case TH -> "วัน";
		    case TL -> "araw";
		    case TR -> "gün";
		    case UK -> "день";
		    case VI -> "ngày";
		    case ZH -> "天";
		    // Constants without their own case get the English word, matching what EN returns.
		    default -> "day";
		};
	}
}
