/*
 * Maps each Localization constant to a fixed word for the superlative of height, as a subclass of
 * WorldTranslation. One shared instance is exposed, and translateInternal picks the string with a
 * switch expression, falling back to the English word for any constant without its own case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class HighestTranslation extends WorldTranslation
{
	
	/**
	 * Shared instance; the class holds no fields, so one object can serve every caller.
	 */
	public static final HighestTranslation INSTANCE = new HighestTranslation();
	
	@Override
	public String translateInternal(Localization localization)
	{
		// A null localization makes this switch throw NullPointerException, because the default
		// branch does not match null.
		return switch(localization)
		{
			case AF -> "hoogste";
			case AM -> "ከፍተኛ";
			case AR -> "أعلى";
			case BE -> "найвышэйшы";
			case BG -> "най-висока";
			case CA -> "més alt";
			case CS -> "nejvyšší";
			case DA -> "højeste";
			case DE -> "höchste";
			case EL -> "ύψιστος";
			case EN -> "highest";
			case ES -> "más alto";
			case ET -> "kõrgeim";
			case FA -> "بالاترین";
			case FI -> "korkein";
			case FR -> "plus élevé";
			case GA -> "is airde";
			case HI -> "उच्चतम";
			case HR -> "najviši";
			case HU -> "legmagasabb";
			case IN -> "paling tinggi";
			case IS -> "hæsta";
			case IT -> "massimo";
			case IW -> "\u05d4\u05b2\u05db\u05b4\u05d9 \u05d2\u05b8\u05d1\u05d5\u05b9\u05d4\u05b7";
			case JA -> "最高";
			case KO -> "제일 높은";
			case LT -> "didžiausias";
			case LV -> "augstākais";
			case MK -> "највисок";
			case MS -> "tertinggi";
			case MT -> "ogħla";
			case NL -> "hoogst";
			case NO -> "høyeste";
			case PL -> "najwyższa";
			case PT -> "maior";
			case RO -> "cel mai inalt";
			case RU -> "наибольший";
			case SK -> "najvyššiu";
			case SL -> "najvišjo";
			case SQ -> "më i lartë";
			case SR -> "највиши";
			case SV -> "högsta";
			case SW -> "juu";
			case TH -> "สูงสุด";
			case TL -> "pinakamataas";
			case TR -> "en yüksek";
			case UK -> "найвищий";
			case VI -> "cao nhất";
			case ZH -> "最高";
			// Catches any localization not listed above, so the switch always yields a string, the
			// same text as the EN branch.
			default -> "highest";
		};
	}
	
}
