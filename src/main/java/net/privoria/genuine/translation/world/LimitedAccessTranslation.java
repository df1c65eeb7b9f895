/*
 * Returns a fixed phrase meaning "limited access" for each Localization constant by overriding
 * translateInternal from WorldTranslation. It keeps no state beyond one static instance, so the
 * same input always yields the same string. Each case returns directly, so no case falls through
 * to the next.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LimitedAccessTranslation extends WorldTranslation {

	/**
	 * Built once at class initialisation; because the constructor is protected, only subclasses or
	 * package code can make other instances.
	 */
	public static final LimitedAccessTranslation INSTANCE = new LimitedAccessTranslation();

	protected LimitedAccessTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		
		// Passing null throws NullPointerException at the enum switch, and constants without a
		// case here fall to default.
		switch (localization) {
			case BE: return "абмежаваны доступ";
			case BG: return "ограничен достъп";
			case HR: return "ograničen pristup";
			case MK: return "ограничен пристап";
			case SR: return "ограничен приступ";
			case SL: return "omejen dostop";
			case NO: return "begrenset tilgang";
			case EL: return "περιορισμένη πρόσβαση";
			case ET: return "piiratud ligipääs";
			case DA: return "begrænset adgang";
			case DE: return "eingeschränkter Zugang";
			case FI: return "rajoitettu pääsy";
			case LV: return "ierobežota piekļuve";
			case LT: return "ribotas priėjimas";
			case HU: return "korlátozott hozzáférés";
			case CS: return "omezený přístup";
			case MT: return "aċċess limitat";
			case NL: return "beperkte toegang";
			case PT: return "acesso limitado";
			case ES: return "acceso limitado";
			case SK: return "obmedzený prístup";
			case RO: return "acces limitat";
			case FR: return "accès limité";
			case SV: return "begränsad åtkomst";
			case IS: return "takmarkaður aðgangur";
			case IT: return "accesso limitato";
			case PL: return "ograniczony dostęp";
			case RU: return "ограниченный доступ";
			case UK: return "обмежений доступ";
			case TR: return "Sınırlı erişim";
			case SQ: return "qasja e kufizuar";
			
			case MS: return "akses yang terhad";
			case TL: return "limitadong pag-access";
			case IN: return "akses terbatas";
			
			case HI: return "सीमित पहुँच";

			case ZH: return "机会有限";
			case JA: return "制限付きアクセス";
			case KO: return "제한된 접근";
			case AR: return "وصول محدود";
			case FA: return "دسترسی محدود";
			
			case AM: return "የተገደበ መዳረሻ";
			case IW: return "גישה מוגבלת";

			case CA: return "accés limitat";
			case GA: return "rochtain teoranta";
			case TH: return "การ จำกัด การเข้าถึง";

			case VI: return "truy cập hạn chế";
			
			// AF and NL hold the same phrase as two separate literals, so changing one does not
			// change the other.
			case AF: return "beperkte toegang";
			case SW: return "upatikanaji mdogo";
			case EN: return "limited access";
			
			// Default repeats the EN phrase, so a localization with no case of its own gets
			// English text instead of null.
			default: return "limited access";
		}
	}
}
