package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Supplies the word for a menu, with one fixed string per Localization value.
 */
public class MenuTranslation extends WorldTranslation {

	/**
	 * Shared single instance; no state is held, so one object serves every caller.
	 */
	public static final MenuTranslation INSTANCE = new MenuTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException. Several languages
		// return the same spelling, but each keeps its own case so one can change without touching
		// the others.
		switch (localization) {
		case AF: return "spyskaart"; // Afrikaans
		case AM: return "ምናሌ"; // Amharic
		case AR: return "قائمة طعام"; // Arabic
		case BE: return "меню"; // Belarusian
		case BG: return "меню"; // Bulgarian
		case CA: return "menú"; // Catalan
		case CS: return "Nabídka"; // Czech
		case DA: return "menu"; // Danish
		case DE: return "Menü"; // German
		case EL: return "μενού"; // Greek
		case EN: return "menu"; // English
		case ES: return "menú"; // Spanish
		case ET: return "menüü"; // Estonian
		case FA: return "فهرست"; // Persian
		case FI: return "valikko"; // Finnish
		case FR: return "menu"; // French
		case GA: return "roghchlár"; // Irish
		case HI: return "मेन्यू"; // Hindi
		case HR: return "izbornik"; // Croatian
		case HU: return "menü"; // Hungarian
		case IN: return "menu"; // Indonesian
		case IS: return "valmynd"; // Icelandic
		case IT: return "menu"; // Italian
		case IW: return "תפריט"; // Hebrew
		case JA: return "メニュー"; // Japanese
		case KO: return "메뉴"; // Korean
		case LT: return "Meniu"; // Lithuanian
		case LV: return "ēdienkarte"; // Latvian
		case MK: return "мени"; // Macedonian
		case MS: return "menu"; // Malay
		case MT: return "menu"; // Maltese
		case NL: return "menu"; // Dutch
		case NO: return "Meny"; // Norwegian
		case PL: return "menu"; // Polish
		case PT: return "cardápio"; // Portuguese
		case RO: return "meniul"; // Romanian (Moldavian)
		case RU: return "меню"; // Russian
		case SK: return "Ponuka"; // Slovak
		case SL: return "meni"; // Slovenian
		case SQ: return "menu"; // Albanian
		case SR: return "мени"; // Serbian
		case SV: return "meny"; // Swedish
		case SW: return "orodha"; // Swahili
		case TH: return "เมนู"; // Thai
		case TL: return "menu"; // Filipino
		case TR: return "Menü"; // Turkish
		case UK: return "меню"; // Ukrainian
		case VI: return "thực đơn"; // Vietnamese
		case ZH: return "菜单"; // Chinese
		// Unlisted Localization values fall back to the English word, the same text as the EN
		// case.
		default:
			return "menu";
		}
	}

}
