/*
 * Maps each Localization constant to a fixed display string for the closing word, through one
 * shared instance that keeps no state. Callers use INSTANCE to reach translateInternal, which
 * switches on the constant and returns a literal. Constants with no case fall to the default.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CloseTranslation extends WorldTranslation {

	
	
	//	CONSTRUCTOR
	
	public static final CloseTranslation INSTANCE = new CloseTranslation();

	/**
	 * Being protected, this constructor can be called only from this package and from subclasses.
	 * The public INSTANCE is built once when the class loads and is reused by every caller.
	 */
	protected CloseTranslation() {}
	
	
	
	//	TRANSLATE
	
	@Override
	public String translateInternal(Localization localization) {
		// Every case returns at once, so no case falls through to the next. A null argument makes
		// this enum switch throw NullPointerException.
		switch(localization) {
		case AF: return "Naby";
		case AM: return "\u1308\u1320\u1218";
		case AR: return "قريب";
		case BE: return "блізка";
		case BG: return "Близо";
		case CA: return "Tanca";
		case CS: return "Zavřít";
		case DA: return "Tæt";
		case DE: return "Schließen";
		case EL: return "Κλείσε";
		case ES: return "Cerca";
		case ET: return "Sulge";
		case EN: return "Close";
		case FA: return "نزدیک";
		case FI: return "kiinni";
		case FR: return "Fermer";
		case GA: return "Close";
		case HI: return "बंद करे";
		case HR: return "Zatvoriti";
		case HU: return "Bezárás";
		case IN: return "Menutup";
		case IS: return "Close";
		case IT: return "Vicino";
		case IW: return "סגור";
		case JA: return "閉じる";
		case KO: return "닫기";
		case LT: return "Uždaryti";
		case LV: return "aizvērt";
		case MK: return "Затвори";
		case MS: return "Tutup";
		case MT: return "Ag\u0127laq";
		case NL: return "Dichtbij";
		case NO: return "Lukk";
		case PL: return "Blisko";
		case PT: return "Perto";
		case RO: return "Închide";
		case RU: return "близко";
		case SK: return "Zavrieť";
		case SL: return "Zapri";
		case SQ: return "afër";
		case SR: return "Близу";
		case SV: return "Stänga";
		case SW: return "Close";
		case TH: return "ปิด";
		case TL: return "malapit";
		case TR: return "Kapat";
		case UK: return "близько";
		case VI: return "Đóng";
		case ZH: return "关";
		// Any constant without its own case above gets the English word here.
		default: return "Close";
		}
	}

}
