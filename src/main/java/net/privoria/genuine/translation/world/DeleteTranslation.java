/*
 * Maps each Localization constant to a fixed label whose English form is "delete", using one
 * switch in translateInternal and a single shared static instance.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeleteTranslation extends WorldTranslation {

	/**
	 * No constructor is declared, so the class gets an implicit public one and other code can
	 * build more instances, all returning the same strings.
	 */
	public static final DeleteTranslation INSTANCE = new DeleteTranslation();

	@Override
	public String translateInternal(final Localization localization) {
		// Every case returns at once, so there is no fall-through between languages; a null
		// argument throws NullPointerException when the switch reads it.
		switch(localization) {
		case EN: return "delete";
		case PL: return "Usu\u0144";
		case VI: return "X\u00f3a";
		case FR: return "supprimer";
		case ES: return "Eliminar";
		case DE: return "löschen";
		case RU: return "\u0423\u0434\u0430\u043b\u0438\u0442\u044c";
		case ZH: return "删除";
		case JA: return "削除";
		case PT: return "Apagar";
		case HI: return "\u0939\u091f\u093e\u090f\u0902";
		case IN: return "Hapus";
		case IT: return "Elimina";
		case TR: return "Sil";
		case SW: return "Futa";
		case AF: return "Vee uit";
		case TL: return "I-delete";
		case CS: return "Smazat";
		case HU: return "Törlés";
		case EL: return "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae";
		case BE: return "\u0432\u044b\u0434\u0430\u043b\u044f\u0446\u044c";
		case SV: return "Radera";
		case FI: return "Poista";
		case MT: return "t\u0127assar";
		case NO: return "slette";
		case BG: return "\u0418\u0437\u0442\u0440\u0438\u0432\u0430\u043d\u0435";
		case LT: return "\u0160alinti";
		case SK: return "Vymaza\u0165";
		case HR: return "Izbri\u0161i";
		case UK: return "\u0412\u0438\u043b\u0443\u0447\u0438\u0442\u0438";
		// SL repeats the HR literal; each case holds its own copy, so editing one leaves the other
		// as it is.
		case SL: return "Izbri\u0161i";
		case NL: return "verwijderen";
		case SQ: return "Fshi";
		case FA: return "\u062d\u0630\u0641";
		case MS: return "Padam";
		case GA: return "scriosadh";
		case ET: return "Kustuta";
		case LV: return "Izdz\u0113st";
		case CA: return "Suprimeix";
		case MK: return "\u0418\u0437\u0431\u0440\u0438\u0448\u0438";
		case TH: return "\u0e25\u0e1a";
		case AR: return "\u062d\u0630\u0641";
		case IS: return "Eyða";
		case AM: return "\u1230\u122d\u12dd";
		case IW: return "\u05de\u05d7\u05e7";
		case DA: return "Slet";
		case KO: return "\uc0ad\uc81c";
		case RO: return "\u0218terge\u021bi";
		case SR: return "\u041e\u0431\u0440\u0438\u0448\u0438";
		// Constants not listed above fall back to the English text, identical to the EN case.
		default: return "delete";
		}
	}
}
