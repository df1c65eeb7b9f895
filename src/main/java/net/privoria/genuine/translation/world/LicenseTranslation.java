/*
 * Maps each Localization constant to a fixed word for "license" by overriding translateInternal
 * from WorldTranslation. One shared instance is exposed through a static field, and the protected
 * constructor limits further instances to subclasses and package code.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LicenseTranslation extends WorldTranslation {

	/**
	 * Created once when the class is initialised, so callers share this object rather than
	 * constructing their own.
	 */
	public static final LicenseTranslation INSTANCE = new LicenseTranslation();

	protected LicenseTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {

		// A null localization throws NullPointerException at the enum switch. Any constant without
		// its own case reaches default and gets the English word.
		switch (localization) {
			case BE: return "ліцэнзія";
			case SQ: return "liçensë";
			case BG: return "Разрешително";
			case HR: return "licenca";
			case SR: return "лиценца";
			case SL: return "licenca";
			case MK: return "лиценца";
			case IS: return "leyfi";
			case NO: return "tillatelse";
			case EL: return "άδεια";
			case ET: return "litsents";
			case DA: return "licens";
			case FI: return "lisenssi";
			case LV: return "licence";
			case LT: return "licencija";
			case HU: return "engedély";
			case CS: return "licence";
			case MT: return "liċenzja";
			case NL: return "licentie";
			case PL: return "licencja";
			case PT: return "licença";
			case ES: return "licencia";
			case SK: return "licencie";
			case RO: return "licență";
			// Strings are returned exactly as stored, capitalisation included, so the FR and BG
			// results start with a capital letter while most others do not.
			case FR: return "Licence";
			case SV: return "licens";
			case IT: return "licenza";
			case RU: return "лицензия";
			case UK: return "ліцензія";
			case TR: return "lisans";
			
			case MS: return "lesen";
			case TL: return "lisensya";
			case IN: return "lisensi";
			
			case HI: return "लाइसेंस";

			case ZH: return "许可证";
			case JA: return "ライセンス";
			case KO: return "특허";
			case AR: return "رخصة";
			case FA: return "مجوز";
			
			case AM: return "ፈቃድ";
			case IW: return "רישיון";

			case CA: return "llicència";
			case GA: return "ceadúnas";
			case DE: return "Lizenz";
			case TH: return "อนุญาต";

			case VI: return "giấy phép";
			
			case AF: return "lisensie";
			case SW: return "leseni";
			case EN: return "license";
			
			default: return "license";
		}		
	}
}
