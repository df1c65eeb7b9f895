/*
 * Maps each Localization constant to a fixed word for the browse action, returned by
 * translateInternal through a switch expression; any constant without its own case falls back to
 * the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BrowseTranslation extends WorldTranslation {

	/**
	 * Shared instance built once when the class loads; the constructor is protected, so code
	 * outside the package and subclasses gets the translation through this field.
	 */
	public static final BrowseTranslation INSTANCE = new BrowseTranslation();

	protected BrowseTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// Passing a null localization throws NullPointerException here, because a switch on an
		// enum value does not accept null, so callers must supply a value.
		return switch (localization) {
		case AF -> "Snuffel";
		case AM -> "አስስ";
		case AR -> "تصفح";
		case BE -> "прагляд";
		case BG -> "Преглед";
		case CA -> "navegar";
		case CS -> "Procházet";
		case DA -> "Gennemse";
		case DE -> "Durchsuche";
		case EL -> "Ξεφυλλίζω";
		case ES -> "recorrer";
        case ET -> "Sirvi";
		case EN -> "browse";
		case FA -> "مرور کردن";
		case FI -> "Selaa";
		case FR -> "parcourir";
		case GA -> "Brabhsáil";
		case HI -> "ब्राउज़";
		case HR -> "pretraživati";
		case HU -> "Böngészés";
		case IN -> "Telusuri";
		case IS -> "Fletta";
		case IT -> "percorrere";
		case IW -> "לְדַפדֵף";
		case JA -> "ブラウズ";
		case KO -> "검색";
		case LT -> "Žmonės";
		case LV -> "Pārlūkot";
		case MK -> "тука";
		case MS -> "Bebas";
		case MT -> "jibbrawżjaw";
		case NL -> "Bladeren";
		case NO -> "Bla";
		case PL -> "Przeglądaj";
		case PT -> "percorrer";
		case RO -> "Naviga";
		case RU -> "Просматривать";
		case SK -> "Prehliadať";
		case SL -> "Prebrskaj";
		case SQ -> "Shfleto";
		case SR -> "бровсе";
		case SV -> "Bläddra";
		case SW -> "Kuvinjari";
		case TH -> "หมวด";
		case TL -> "Mag-browse";
		case TR -> "Araştır";
		case UK -> "Перегляд";
		case VI -> "Duyệt";
		case ZH -> "浏览";
		// Returns the same text as EN for any Localization constant not listed above.
		default -> "browse";
		};
	}
}
