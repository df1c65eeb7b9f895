package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Adjective form of the word in LockTranslation. For Japanese and Thai both classes return the
 * same string, so text in those languages does not tell the two apart.
 */
public class LockedTranslation extends WorldTranslation {

	/**
	 * Shared single instance; this class declares no fields.
	 */
	public static final LockedTranslation INSTANCE = new LockedTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException before the default is
		// reached.
		switch (localization) {
		case AF: // Afrikaans
			return "gesluit";
		case SQ: // Albanian
			return "i bllokuar";
		case AM: // Amharic
			return "ተቆልፏል";
		case AR: // Arabic
			return "مقفل";
		case BE: // Belarusian
			return "зачынены";
		case BG: // Bulgarian
			return "заключен";
		case CA: // Catalan
			return "bloquejada";
		case ZH: // Chinese
			return "已锁定";
		case HR: // Croatian
			return "zaključan";
		case CS: // Czech
			return "zamčený";
		case DA: // Danish
			return "Låst";
		case NL: // Dutch
			return "op slot";
		case EN: // English
			return "locked";
		case ET: // Estonian
			return "lukus";
		case FI: // Finnish
			return "kiinni";
		case FR: // French
			return "verrouillé";
		case DE: // German
			return "gesperrt";
		case EL: // Greek
			return "κλειδωμένο";
		case IW: // Hebrew
			return "נעול";
		case HI: // Hindi
			return "बंद";
		case HU: // Hungarian
			return "zárt";
		case IS: // Icelandic
			return "læst";
		case IN: // Indonesian
			return "terkunci";
		case GA: // Irish
			return "faoi ghlas";
		case IT: // Italian
			return "bloccato";
		case JA: // Japanese
			return "ロック";
		case KO: // Korean
			return "고정";
		case LV: // Latvian
			return "bloķēta";
		case LT: // Lithuanian
			return "užrakintas";
		case MK: // Macedonian
			return "заклучен";
		case MS: // Malay
			return "terkunci";
		case MT: // Maltese
			return "msakkra";
		case NO: // Norwegian
			return "låst";
		case FA: // Persian
			return "قفل شده";
		case PL: // Polish
			return "zablokowany";
		case PT: // Portuguese
			return "trancado";
		case RO: // Romanian
			return "blocat";
		case RU: // Russian
			return "запертый";
		case SR: // Serbian
			return "закључан";
		case SK: // Slovak
			return "zamknutý";
		case SL: // Slovenian
			return "zaklenjen";
		case ES: // Spanish
			return "bloqueado";
		case SW: // Swahili
			return "imefungwa";
		case SV: // Swedish
			return "låst";
		case TH: // Thai
			return "ล็อค";
		case TL: // Tagalog (Filipino)
			return "nakakandado";
		case TR: // Turkish
			return "kilitli";
		case UK: // Ukrainian
			return "замкнений";
		case VI: // Vietnamese
			return "khóa lại";
		default:
			// Falls back to English. This ends after one call only because EN is handled
			// explicitly above; without that case the call would recurse without end.
			return this.translateInternal(Localization.EN);
		}		
	}

}
