/*
 * Returns the "memory is low" message in the language given by a Localization value. The lookup is
 * one switch over the enum, with each case returning a fixed literal. Callers use the shared
 * INSTANCE field. Any constant without its own case gets the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MemoryIsLowTranslation extends WorldTranslation {

	/**
	 * The object holds no state, so one shared instance can serve every caller; the implicit
	 * public constructor still allows others to be made.
	 */
	public static final MemoryIsLowTranslation INSTANCE = new MemoryIsLowTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Switching on a null enum reference throws NullPointerException before any case is
		// checked, so callers must pass a non-null Localization.
		switch (localization) {
		case AF: return "geheue is laag"; // Afrikaans
		case AM: return "ማህደረ ትውስታ ዝቅተኛ ነው"; // Amharic
		case AR: return "امتلاء الذاكرة"; // Arabic
		case BE: return "памяць нізкая"; // Belarusian
		case BG: return "памет е ниско"; // Bulgarian
		case CA: return "la memòria és baixa"; // Catalan
		case CS: return "Paměť je nízká"; // Czech
		case DA: return "hukommelse er lav"; // Danish
		case DE: return "geringer Speicherplatz vorhanden"; // German
		case EL: return "μνήμη είναι χαμηλή"; // Greek
		case EN: return "memory is low"; // English
		case ES: return "la memoria es baja"; // Spanish
		case ET: return "mälu on madal"; // Estonian
		case FA: return "حافظه کم است"; // Persian
		case FI: return "muisti on alhainen"; // Finnish
		case FR: return "la mémoire est faible"; // French
		case GA: return "Is cuimhne íseal"; // Irish
		case HI: return "कम मेमोरी"; // Hindi
		case HR: return "memorija je niska"; // Croatian
		case HU: return "memória alacsony"; // Hungarian
		case IN: return "memori rendah"; // Indonesian
		case IS: return "það er lítið minni"; // Icelandic
		case IT: return "memoria è basso"; // Italian
		case IW: return "הזיכרון הוא נמוך"; // Hebrew
		case JA: return "メモリが低いです"; // Japanese
		case KO: return "메모리가 부족"; // Korean
		case LT: return "atminties yra mažas"; // Lithuanian
		case LV: return "atmiņa ir zems"; // Latvian
		case MK: return "меморија е на ниско ниво"; // Macedonian
		case MS: return "ingatan rendah"; // Malay
		case MT: return "memorja huwa baxx"; // Maltese
		case NL: return "weinig geheugen resterend"; // Dutch
		case NO: return "lite minne"; // Norwegian
		case PL: return "Pamięć jest niski"; // Polish
		case PT: return "Memória é baixa"; // Portuguese
		case RO: return "memorie este scăzută"; // Romanian (Moldavian)
		case RU: return "память низкая"; // Russian
		case SK: return "Pamäť je nízka"; // Slovak
		case SL: return "spomin je nizka"; // Slovenian
		case SQ: return "kujtesës është i ulët"; // Albanian
		case SR: return "меморија је ниска"; // Serbian
		case SV: return "minnet är låg"; // Swedish
		case SW: return "kumbukumbu ni ya chini"; // Swahili
		case TH: return "หน่วยความจำที่อยู่ในระดับต่ำ"; // Thai
		case TL: return "memory ay mababa"; // Filipino
		case TR: return "Bellek düşüktür"; // Turkish
		case UK: return "пам'ять низька"; // Ukrainian
		case VI: return "bộ nhớ thấp"; // Vietnamese
		case ZH: return "内存低"; // Chinese
		// Catches every constant with no case above and returns the same text as EN, so new
		// Localization values fall back to English rather than failing.
		default:
			return "memory is low";
		}
	}

}
