package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Lock. en: "lock" (English, Maltese) pl: "zablokować" (Polish) fr:
 * "verrouiller" (French)
 * 
 */
public class LockTranslation extends WorldTranslation {

	/**
	 * Shared single instance; this class declares no fields, so callers use this one rather than
	 * constructing their own.
	 */
	public static final LockTranslation INSTANCE = new LockTranslation();

	/**
	 * Returns the word for the given localization. Any localization without its own case below
	 * gets the English word.
	 */
	@Override
	public String translateInternal(Localization localization) {
		// Switching on a null localization throws NullPointerException; it does not reach the
		// default branch.
		switch (localization) {
		case AF: // Afrikaans
			return "sluit";
		case SQ: // Albanian
			return "bllokohet";
		case AM: // Amharic
			return "ቁልፍ";
		case AR: // Arabic
			return "قفل";
		case BE: // Belarusian
			return "замыкаць";
		case BG: // Bulgarian
			return "заключвам";
		case CA: // Catalan
			return "bloquejar";
		case ZH: // Chinese
			return "锁定";
		case HR: // Croatian
			return "zaključati";
		case CS: // Czech
			return "zamknout";
		case DA: // Danish
			return "lås";
		case NL: // Dutch
			return "slot";
		case EN: // English
			return "lock";
		case ET: // Estonian
			return "lukk";
		case FI: // Finnish
			return "lukko";
		case FR: // French
			return "verrouiller";
		case DE: // German
			return "sperren";
		case EL: // Greek
			return "κλειδαριά";
		case IW: // Hebrew
			return "לנעול";
		case HI: // Hindi
			return "ताला";
		case HU: // Hungarian
			return "zár";
		case IS: // Icelandic
			return "læsa";
		case IN: // Indonesian
			return "mengunci";
		case GA: // Irish
			return "glas";
		case IT: // Italian
			return "bloccare";
		case JA: // Japanese
			return "ロック";
		case KO: // Korean
			return "자물쇠";
		case LV: // Latvian
			return "slēdzene";
		case LT: // Lithuanian
			return "spyna";
		case MK: // Macedonian
			return "заклучување";
		case MS: // Malay
			return "mengunci";
		case MT: // Maltese
			return "lock";
		case NO: // Norwegian
			return "låse";
		case FA: // Persian
			return "قفل";
		case PL: // Polish
			return "zablokować";
		case PT: // Portuguese
			return "trancar";
		case RO: // Romanian
			return "blocare";
		case RU: // Russian
			return "запирать";
		case SR: // Serbian
			return "закључати";
		case SK: // Slovak
			return "zamknúť";
		case SL: // Slovenian
			return "zaklepanje";
		case ES: // Spanish
			return "bloquear";
		case SW: // Swahili
			return "kufuli";
		case SV: // Swedish
			return "låsa";
		case TH: // Thai
			return "ล็อค";
		case TL: // Tagalog (Filipino)
			return "ikandado";
		case TR: // Turkish
			return "Kilit";
		case UK: // Ukrainian
			return "замикати";
		case VI: // Vietnamese
			return "khóa";
		default:
			// Fallback to English. This recursion stops after one step only because EN has its own
			// case above. Removing that case would make the call repeat until StackOverflowError.
			return this.translateInternal(Localization.EN);
		}
	}

}
