/*
 * Supplies the text a WorldTranslation returns for each Localization, with "expand" as both the
 * English entry and the fallback. translateInternal picks the string with a switch expression and
 * keeps no state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExpandTranslation extends WorldTranslation {

	/**
	 * Shared instance for callers; the class holds no fields, so one object can serve every
	 * lookup.
	 */
	public static final ExpandTranslation INSTANCE = new ExpandTranslation();

	/**
	 * Protected rather than private, so subclasses and code in this package can still create
	 * instances besides INSTANCE.
	 */
	protected ExpandTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes the enum switch throw NullPointerException before any case is
		// tried.
		return switch(localization) {
			case EN -> "expand";
			case PL -> "zwi\u0119ksza\u0107";
			case AF -> "uitbrei";
			case AM -> "\u12d8\u122d\u130b";
			case AR -> "\u0648\u0633\u0639\u062a";
			case BE -> "\u043f\u0430\u0448\u044b\u0440\u0430\u0446\u044c";
			case BG -> "\u0440\u0430\u0437\u0448\u0438\u0440\u044f\u0432\u0430\u043d\u0435";
			case CA -> "expandir";
			// Concatenation runs left to right, so once the left operand is a String each char
			// cast appends one character. Two casts added before any String would sum as ints
			// instead.
			case CS -> "roz" + (char)353 + (char)237 + (char)345 + (char)105 + 't';
			case DA -> "udvide";
			case DE -> "erweitern";
			case EL -> "\u03b5\u03c0\u03b5\u03ba\u03c4\u03b5" + (char)943 + (char)957 + "\u03bf\u03c5" + (char)957;
			case ES -> "expandir";
			case ET -> "laienema";
			case FA -> "\u0628\u0633\u0637 \u062f\u0627\u062f" + (char)1606;
			case FI -> "laajentaa";
			case FR -> (char)233 + "largir";
			case GA -> "leathn" + (char)250;
			case HI -> "\u0935\u093f\u0938\u094d\u0924\u093e\u0930";
			case HR -> "pro" + (char)353 + "iriti";
			case HU -> "kiterjed";
			case IN -> "mengembangkan";
			case IS -> "St" + (char)230 + "kka" + (char)240 + 'u';
			case IT -> "espandere";
			case IW -> "\u05dc\u05b0\u05d4\u05b7\u05e8\u05b0\u05d7\u05b4\u05d9\u05d1";
			case JA -> "\u62e1\u5927";
			case KO -> "\ud655\uc7a5\ud558\ub2e4";
			case LT -> "i" + (char)353 + "pl" + (char)279 + "sti";
			case LV -> "papla\u0161in\u0101t";
			case MK -> "\u043f\u0440\u043e\u0448\u0438\u0440\u0438";
			case MS -> "berkembang";
			case MT -> "tespandi";
			case NL -> "uitbreiden";
			case NO -> "utvide";
			case PT -> "expandir";
			case RO -> "extinde";
			case RU -> "\u0440\u0430\u0441\u0448\u0438\u0440\u044f\u0442\u044c";
			case SK -> "roz" + (char)353 + "irova" + (char)357;
			case SL -> "raz" + (char)353 + "iriti";
			case SQ -> "zgjeroj";
			case SR -> "\u043f\u0440\u043e\u0448\u0438\u0440\u0438\u0442\u0438";
			case SV -> "bygga ut";
			case SW -> "panua";
			case TH -> "\u0e02\u0e22\u0e32\u0e22";
			case TL -> "Palawakin";
			case TR -> "geni" + (char)351 + "letmek";
			case UK -> "\u0440\u043e\u0437\u0448\u0438\u0440\u0438\u0442\u0438";
			case VI -> "m" + (char)7903 + " r" + (char)7897 + "ng";
			case ZH -> "\u6269\u5f20";
			// Any Localization constant without its own case gets the English text.
			default -> "expand";
		};
	}
}
