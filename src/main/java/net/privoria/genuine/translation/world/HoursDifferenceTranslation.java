/*
 * Returns the phrase for a difference in hours in a given Localization, as another
 * WorldTranslation subclass. Callers use the single shared instance, and translateInternal maps
 * the localization through a switch expression, falling back to the English phrase when a constant
 * has no case of its own.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class HoursDifferenceTranslation extends WorldTranslation
{
	
	/**
	 * Shared instance; because the constructor below is protected, only subclasses and classes in
	 * this package can create further instances.
	 */
	public static final HoursDifferenceTranslation INSTANCE = new HoursDifferenceTranslation();

	protected HoursDifferenceTranslation()
	{
	}
	
	@Override
	public String translateInternal(Localization localization)
	{
		// Each branch returns a literal, so the result depends only on the enum constant; a null
		// argument throws NullPointerException here.
		return switch(localization)
		{
			case AF -> "uur verskil";
			case AM -> "ሰዓቶች ልዩነት";
			case AR -> "ساعة فارق";
			case BE -> "розніца гадзін";
			case BG -> "часа разлика";
			case CA -> "hores de diferència";
			case CS -> "rozdíl hodin";
			case DA -> "timers forskel";
			case DE -> "Stunden Differenz";
			case EL -> "διαφορά ώρες";
			case EN -> "hours difference";
			case ES -> "horas de diferencia";
			case ET -> "tundi erinevus";
			case FA -> "تفاوت ساعت";
			case FI -> "tuntia ero";
			case FR -> "décalage horaire";
			case GA -> "uaireanta difríocht";
			case HI -> "घंटे का अंतर";
			case HR -> "sati je razlika";
			case HU -> "óra különbség";
			case IN -> "perbedaan jam";
			case IS -> "tímar mismunur";
			case IT -> "ore di differenza";
			case IW -> "הבדל שעות";
			case JA -> "時間差";
			case KO -> "시간 차이";
			case LT -> "valandos skirtumo";
			case LV -> "stundas atšķirība";
			case MK -> "часа разлика";
			case MS -> "perbezaan jam";
			case MT -> "sigħat differenza";
			case NL -> "uur verschil";
			case NO -> "timer forskjell";
			case PL -> "różnica godzin";
			case PT -> "horas de diferença";
			case RO -> "diferen\u021ba de ore";
			case RU -> "разница часов";
			case SK -> "rozdiel hodín";
			case SL -> "ur razlike";
			case SQ -> "orë dallim";
			case SR -> "razlika \u0441\u0430\u0442\u0438";
			case SV -> "timmar skillnad";
			case SW -> "masaa tofauti";
			case TH -> "ความแตกต่างชั่วโมง";
			case TL -> "oras pagkakaiba";
			case TR -> "Saat Farkı";
			case UK -> "різниця годин";
			case VI -> "giờ chênh lệch";
			case ZH -> "小时差异";
			// Unlisted constants get the English text, matching the EN branch.
			default -> "hours difference";
		};
	}
	
}
