/*
 * Returns the per-Localization text whose English entry and fallback are both "expanded", through
 * one shared stateless instance that resolves it with a switch expression over the enum.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExpandedTranslation extends WorldTranslation {

	/**
	 * Single instance meant to be reused, since the object carries no state of its own.
	 */
	public static final ExpandedTranslation INSTANCE = new ExpandedTranslation();

	/**
	 * Protected visibility lets subclasses and same-package code construct further instances.
	 */
	protected ExpandedTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// A null argument throws NullPointerException from the switch itself; no case, not even
		// default, handles it.
		return switch(localization) {
			case EN -> "expanded";
			case PL -> "rozszerzony";
			case AF -> "uitgebrei";
			case AM -> "\u1270\u12d8\u122d\u130d\u1277\u120d";
			case AR -> "\u0645\u0648\u0633\u0639";
			case BE -> "\u043f\u0430\u0448\u044b\u0440\u0430\u043d\u044b";
			case BG -> "\u0440\u0430\u0437\u0448\u0438\u0440\u0435\u043d";
			case CA -> "expandit";
			// Each cast follows a String operand, so it is appended as a character rather than
			// added as a number, whether written as a numeric cast or a char literal.
			case CS -> "roz" + (char)353 + (char)237 + (char)345 + (char)101 + 'n' + (char)253;
			case DA -> "udvidet";
			case DE -> "erweitert";
			case EL -> "\u03b5\u03c0\u03b5\u03ba\u03c4\u03b1" + (char)952 + (char)949 + (char)943;
			case ES -> "expandido";
			case ET -> "laiendatud";
			case FA -> "\u0645\u0646\u0628\u0633\u0637";
			case FI -> "laajennettu";
			case FR -> (char)233 + "largi";
			case GA -> "leathnaithe";
			case HI -> "\u0935\u093f\u0938\u094d\u0924\u093e\u0930";
			case HR -> "pro" + (char)353 + "iren";
			case HU -> "kiterjesztett";
			case IN -> "diperluas";
			case IS -> "st" + (char)230 + "kka" + (char)240;
			case IT -> "ampliato";
			case IW -> "\u05de\u05d5\u05e8\u05d7\u05d1";
			case JA -> "\u62e1\u5927";
			case KO -> "\ud655\uc7a5";
			case LT -> "i" + (char)353 + "pl" + (char)279 + "stas";
			case LV -> "papla\u0161in\u0101ts";
			case MK -> "\u043f\u0440\u043e\u0448\u0438\u0440\u0438";
			case MS -> "berkembang";
			case MT -> "esti" + (char)380 + 'a';
			case NL -> "uitgebreid";
			case NO -> "utvidet";
			case PT -> "expandido";
			case RO -> "extins";
			case RU -> "\u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u043d\u044b\u0439";
			// This entry writes its non-ASCII letters as escapes inside one literal instead of
			// concatenating casts; either form yields a single String.
			case SK -> "roz\u0161\u00edren\u00fd";
			case SL -> "raz" + (char)353 + "iril";
			case SQ -> "zgjeruar";
			case SR -> "\u043f\u0440\u043e\u0448\u0438\u0440\u0435\u043d";
			case SV -> "expanderade";
			case SW -> "kupanua";
			case TH -> "\u0e02\u0e22\u0e32\u0e22";
			case TL -> "pinalaki";
			case TR -> "geni" + (char)351 + "letilmi" + (char)351;
			case UK -> "\u0440\u043e\u0437\u0448\u0438\u0440\u0435\u043d\u0438\u0439";
			case VI -> "m" + (char)7903 + " r" + (char)7897 + "ng";
			case ZH -> "\u6269\u5927";
			// Reached by every Localization constant that lacks its own case, returning the
			// English text.
			default -> "expanded";
		};
	}
}
