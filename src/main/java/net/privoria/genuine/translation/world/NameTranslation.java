/*
 * Maps a Localization constant to the word for "name" through a switch, falling back to English
 * for unlisted constants. The class is stateless and is used through its INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NameTranslation extends WorldTranslation {

  public static final NameTranslation INSTANCE = new NameTranslation();
  
	/**
	 * Cases are matched by constant name, so enum order does not matter; for example SK returns
	 * "názov". Capitalisation differs between entries, such as "Nazwa" and "name", and each is
	 * returned exactly as written.
	 */
	@Override
	public String translateInternal(Localization localization) {
		switch(localization) {
    case EN: return "name";
		case PL: return "Nazwa";
		case DE: return "Name";
		case RU: return "имя";
		case FR: return "nom";
		case IW: return "\u05e9\u05c1\u05b5\u05dd";
		case TR: return "isim";
		case RO: return "Nume";
		case CS: return "název";
		case HU: return "név";
		case SV: return "namn";
		case FI: return "nimi";
		case DA: return "navn";
		case NO: return "Navn";
		case NL: return "naam";
		case IT: return "nome";
		case PT: return "nome";
		case ES: return "nombre";
		case EL: return "όνομα";
		case BG: return "име";
		case UK: return "ім'я";
		case HR: return "Ime";
		case LT: return "vardas";
		case LV: return "nosaukums";
		case ET: return "nimi";
		case SL: return "ime";
		case MK: return "име";
		case SQ: return "emër";
		case IS: return "nafn";
		case FA: return "نام";
		case HI: return "नाम";
		case ZH: return "名称";
		case JA: return "名";
		case KO: return "이름";
		case IN: return "nama";
		case TH: return "ชื่อ";
		case VI: return "Tên";
		case TL: return "pangalan";
		case MS: return "nama";
		case SK: return "názov";
		case MT: return "isem";
		case BE: return "імя";
		case AM: return "ስም";
		case SW: return "jina";
		case GA: return "ainm";
		case SR: return "име";
		case AR: return "اسم";
		case AF: return "naam";
		case CA: return "nom";
		// Any constant without a case, such as one added to Localization later, returns the EN
		// text.
		default: return "name";
		}
	}
}
