/*
 * Maps each Localization constant to a fixed word for "total" through one switch in
 * translateInternal, with a shared instance in INSTANCE. The method keeps no state, and constants
 * without a case get the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TotalTranslation extends WorldTranslation {

	/**
	 * Shared instance. No constructor is declared, so the implicit public one lets any caller
	 * create more, unlike the protected constructor in TopographyTranslation.
	 */
	public static final TotalTranslation INSTANCE = new TotalTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException.
		switch(localization) {
		case EN:
			return "total";
		case BE:
			return "\u0430\u0433\u0443\u043b\u044c\u043d\u044b";
		case BG:
			return "\u043e\u0431\u0449\u0430 \u0441\u0443\u043c\u0430";
		case CA:
			return "total";
		case CS:
			return "celkov\u00fd";
		case DA:
			// Capitalisation is kept per entry and not normalised: DA and NO return "Total" while
			// EN returns "total", so callers that need a set case must convert it themselves.
			return "Total";
		case DE:
			return "gesamt";
		case EL:
			return "\u03c3\u03cd\u03bd\u03bf\u03bb\u03bf";
		case ES:
			return "total";
		case ET:
			return "kogusumma";
		case FA:
			return "\u062c\u0645\u0639";
		case FI:
			return "kaikki yhteens\u00e4";
		case FR:
			return "total";
		case IT:
			return "totale";
		case JA:
			return "\u30c8\u30fc\u30bf\u30eb";
		case LT:
			return "visas";
		case LV:
			return "Kop\u0101";
		case MT:
			return "totali";
		case NL:
			return "totaal";
		case NO:
			return "Total";
		case PL:
			return "ca\u0142kowity";
		case RU:
			return "\u0412\u0441\u0435\u0433\u043e";
		case SK:
			return "tot\u00e1lnej";
		case SL:
			return "skupaj";
		case SV:
			return "total";
		case TR:
			return "Genel Toplam";
		case UK:
			return "\u0437\u0430\u0433\u0430\u043b\u044c\u043d\u0438\u0439";
		case ZH:
			return "\u603b";
		case AF:
			return "totale";
		case AM:
			return "\u1219\u1209";
		case AR:
			return "\u0645\u062c\u0645\u0648\u0639";
		case GA:
			return "Ioml\u00e1n";
		case HI:
			return "\u0915\u0941\u0932";
		case HR:
			return "ukupno";
		case HU:
			return "teljes";
		case IN:
			return "total";
		case IS:
			return "alls";
		case IW:
			// The \" escape puts a literal double-quote character inside this string.
			return "\u05e1\u05d4\"\u05db";
		case KO:
			return "\ud569\uacc4";
		case MK:
			return "\u0412\u043a\u0443\u043f\u043d\u0438\u043e\u0442";
		case MS:
			return "jumlah";
		case PT:
			return "total";
		case RO:
			return "total";
		case SQ:
			return "total";
		case SR:
			return "\u0443\u043a\u0443\u043f\u0430\u043d";
		case SW:
			return "jumla";
		case TH:
			return "\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14";
		case TL:
			return "total";
		case VI:
			return "to\u00e0n b\u1ed9";
		}
		// Reached only for a constant with no case above; it returns the EN string.
		return "total";
	}
}
