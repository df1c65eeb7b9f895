/*
 * Supplies the word for call in a given Localization by overriding translateInternal from
 * WorldTranslation with one enum switch. Only the shared INSTANCE exists unless code in this
 * package or a subclass calls the protected constructor. Every instance returns the same strings.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CallTranslation extends WorldTranslation {

	// -----------
	// constructor
	// -----------

	protected CallTranslation() {}
	
	// ------
	// static
	// ------

	public static final CallTranslation INSTANCE = new CallTranslation();

	// --------
	// override
	// --------
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization throws NullPointerException at this switch rather than reaching the
		// default branch.
		switch (localization) {
			case AF: return "oproep";
			case AM: return "ጥሪ";
			case AR: return "يتصل";
		    case BE: return "выклік";
		    case BG: return "обади се";
			case CA: return "anomenada";
			case CS: return "volání";
			case DA: return "opkald";
			case DE: return "Anruf";
			case EL: return "κλήση";
			case EN: return "call";
			case ES: return "llamada";
			case ET: return "helistama";
			case FA: return "زنگ زدن";
			case FI: return "puhelu";
			case FR: return "appeler";
			case GA: return "glaoch";
			case HI: return "कॉल";
			case HR: return "poziv";
			case HU: return "hívás";
			case IN: return "panggilan";
			case IS: return "kalla";
			case IT: return "chiamata";
			// This entry is written as Unicode escapes rather than literal characters, so changing
			// it means editing the escape sequences.
			case IW: return "\u05e9\u05c2\u05b4\u05d9\u05d7\u05b8\u05d4";
			case JA: return "コール";
			case KO: return "요구";
			case LT: return "kvietimas";
			case LV: return "izsaukums";
			case MK: return "повик";
			case MS: return "panggilan";
			case MT: return "sejħa";
			case NL: return "bellen";
			case NO: return "anrop";
			case PL: return "połączenie";
			case PT: return "ligar";
			case RO: return "apel";
			case RU: return "вызов";
			case SK: return "volanie";
			case SL: return "klic";
			case SQ: return "thirrje";
			case SR: return "позив";
			case SV: return "ring upp";
			case SW: return "wito";
			case TH: return "โทร";
			case TL: return "tawag";
			case TR: return "aramak";
			case UK: return "виклик";
			case VI: return "gọi";
			case ZH: return "称呼";
			// Constants with no case of their own get the English word, the same string EN
			// returns.
			default: return "call";
		}
	}
}
