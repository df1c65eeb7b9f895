/*
 * Supplies the word for "overfilled" in each supported language, as a singleton subclass of
 * WorldTranslation. translateInternal picks the text with one switch over the Localization
 * constants. Any constant without its own case falls through to the English word. No fields are
 * read or changed, so calls do not depend on each other or on their order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class OverfilledTranslation extends WorldTranslation {

	/**
	 * Shared instance for callers; the class keeps no per-object state, so this one object can
	 * serve every lookup.
	 */
	public static final OverfilledTranslation INSTANCE = new OverfilledTranslation();

	@Override
	public String translateInternal(Localization localization) {
		switch(localization) {
		case AF:
			return "oorvol";
		case AM:
			// Unicode escapes in a Java literal become the same characters a typed literal would
			// give, so escaped and plain returns behave alike.
			return "\u12ad\u134d\u1209\u121d";
		case AR:
			return "\u0645\u0645\u0644\u0648\u0621";
		case BE:
			return "перапоўнена";
		case BG:
			return "препълнен";
		case CA:
			return "sobreompliment";
		case CS:
			return "přeplněný";
		case DA:
			return "overfyldes";
		case DE:
			return "überfüllt";
		case EL:
			return "υπερφορτωμένα";
		case EN:
			return "overfilled";
		case ES:
			return "sobrellenado";
		case ET:
			return "ületäitunud";
		case FA:
			return "سرشار";
		case FI:
			return "ylitäytetty";
		case FR:
			return "trop rempli";
		case GA:
			return "overfilled";
		case HI:
			return "overfilled";
		case HR:
			return "prepunjen";
		case HU:
			return "túltöltött";
		case IN:
			return "overfilled";
		case IS:
			return "overfilled";
		case IT:
			return "troppo pieno";
		case IW:
			return "יתר על המידה";
		case JA:
			return "過剰充填";
		case KO:
			return "수량이 초과";
		case LT:
			return "perpildytas";
		case LV:
			return "pārpildīt";
		case MK:
			return "\u043f\u0440\u0435\u043f\u043e\u043b\u043d";
		case MS:
			return "terlalu penuh";
		case MT:
			return "overfilled";
		case NL:
			return "te vol";
		case NO:
			return "fylt";
		case PL:
			return "przepełniony";
		case PT:
			return "sobrecarregada";
		case RO:
			return "Supraumplere";
		case RU:
			return "переполнена";
		case SK:
			return "preplnený";
		case SL:
			return "prenapolnjena";
		case SQ:
			return "stërmbushur";
		case SR:
			return "препуњен";
		case SV:
			return "överfylld";
		case SW:
			return "overfilled";
		case TH:
			return "\u0e17\u0e35\u0e48\u0e44\u0e14\u0e49\u0e40\u0e15\u0e34\u0e21\u0e08\u0e19\u0e25\u0e49\u0e19";
		case TL:
			return "overfilled";
		case TR:
			return "overfilled";
		case UK:
			return "переповнена";
		case VI:
			return "overfilled";
		case ZH:
			return "溢出";
		// Any constant not matched above, for example one with no case of its own here, gets the
		// English text.
		default:
			return "overfilled";
		}
	}

}
