/*
 * Maps each Localization constant to a fixed word for the singular form "change", returning a
 * string literal and keeping no state between calls. Callers use the single shared INSTANCE rather
 * than new objects. translateInternal overrides the WorldTranslation hook, so the base class
 * decides when it runs. Any constant with no case here falls through to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ChangeTranslation extends WorldTranslation {

	/**
	 * Created when the class is initialized; the class has no fields, so one instance serves every
	 * caller.
	 */
	public static final ChangeTranslation INSTANCE = new ChangeTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Switching on a null localization throws NullPointerException before any case is tried.
		switch (localization) {
			case AF:
				return "verandering";
			case AM:
				// Written as Unicode escapes rather than literal characters; the compiled string
				// is the same either way.
				return "\u1208\u12c9\u1325";
			case AR:
				return "تغيير";
			case BE:
				return "змена";
			case BG:
				return "промяна";
			case CA:
				return "canvi";
			case CS:
				return "změna";
			case DA:
				return "forandring";
			case DE:
				return "Änderung";
			case EL:
				return "αλλαγή";
			case EN:
				return "change";
			case ES:
				return "cambio";
			case ET:
				return "muutus";
			case FA:
				return "تغییر";
			case FI:
				return "muutos";
			case FR:
				return "modification";
			case GA:
				return "athrú";
			case HI:
				return "परिवर्तन";
			case HR:
				return "promjena";
			case HU:
				return "változás";
			case IN:
				return "perubahan";
			case IS:
				return "breyting";
			case IT:
				return "cambiamento";
			case IW:
				return "שינוי";
			case JA:
				return "変更";
			case KO:
				return "변화";
			case LT:
				return "pokytis";
			case LV:
				return "maiņa";
			case MK:
				return "промена";
			case MS:
				return "perubahan";
			case MT:
				return "bidla";
			case NL:
				return "wijziging";
			case NO:
				return "endring";
			case PL:
				return "zmiana";
			case PT:
				return "mudança";
			case RO:
				return "Schimbă";
			case RU:
				return "изменение";
			case SK:
				return "zmena";
			case SL:
				return "sprememba";
			case SQ:
				return "ndryshim";
			case SR:
				return "промена";
			case SV:
				return "byta";
			case SW:
				return "mabadiliko";
			case TH:
				return "เปลี่ยนแปลง";
			case TL:
				return "pagbabago";
			case TR:
				return "değişim";
			case UK:
				return "зміна";
			case VI:
				return "thay đổi";
			case ZH:
				return "变化";
			// Reached by any Localization constant not listed above, so those get the same English
			// text as EN.
			default:
				return "change";
		}
	}

}
