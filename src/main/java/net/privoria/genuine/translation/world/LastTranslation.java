/*
 * Supplies the word "last" in each supported language through one shared instance. Its
 * translateInternal picks a fixed string literal by switching on the Localization constant it is
 * given.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LastTranslation extends WorldTranslation {

	/**
	 * Single shared instance. The class has no fields, so this one object can serve every caller.
	 */
	public static final LastTranslation INSTANCE = new LastTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Switching on a null Localization throws NullPointerException before any case is tested,
		// so callers must pass a real constant.
		switch(localization) {
		case AF: return "laaste";
		case AM: return "የመጨረሻ";
		case AR: return "الاخير";
		case BE: return "апошні";
		case BG: return "последно";
		case CA: return "passat";
		case CS: return "poslední";
		case DA: return "sidst";
		case DE: return "letzte";
		case EL: return "τελευταίος";
		case EN: return "last";
		case ES: return "último";
		case ET: return "viimati";
		case FA: return "آخر";
		case FI: return "kestää";
		case FR: return "dernier";
		case GA: return "seo caite";
		case HI: return "अंतिम";
		case HR: return "posljednji";
		case HU: return "utolsó";
		case IN: return "terakhir";
		case IS: return "síðasta";
		case IT: return "ultimo";
		case IW: return "אחרון";
		case JA: return "最終";
		case KO: return "마지막";
		case LT: return "paskutinis";
		case LV: return "Pēdējais";
		case MK: return "последните";
		case MS: return "lalu";
		case MT: return "aħħar";
		case NL: return "laatste";
		case NO: return "siste";
		case PL: return "ostatni";
		case PT: return "último";
		case RO: return "ultimul";
		case RU: return "последний";
		case SK: return "posledná";
		case SL: return "zadnji";
		case SQ: return "i fundit";
		case SR: return "последњи";
		case SV: return "sista";
		case SW: return "mwisho";
		case TH: return "สุดท้าย";
		case TL: return "huli";
		case TR: return "son";
		case UK: return "останній";
		case VI: return "Cuối cùng";
		case ZH: return "持续";
		// Any Localization constant without its own case gets the English text, the same string
		// the EN case returns.
		default:
			return "last";
		}
	}
}
