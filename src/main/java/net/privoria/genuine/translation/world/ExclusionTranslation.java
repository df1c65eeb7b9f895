/*
 * Returns the word for exclusion in the language of a given Localization, through one shared
 * INSTANCE whose translateInternal switches over the constants, with English as the fallback for
 * any constant that lacks a case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExclusionTranslation extends WorldTranslation {

	/**
	 * Created once when the class is initialized and shared by every caller that uses this field.
	 */
	public static final ExclusionTranslation INSTANCE = new ExclusionTranslation();
	
	/**
	 * Because the constructor is protected, other instances can be created only from this package
	 * or from a subclass.
	 */
	protected ExclusionTranslation() {}

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException; every case returns at
		// once, so no case falls into the next except default into EN.
		switch (localization) {
case AF: return "uitlating";
case AM: return "ማግለል";
case AR: return "الاستبعاد";
case BE: return "выключэнне";
case BG: return "Изключване";
case CA: return "exclusió";
case CS: return "vyloučení";
case DA: return "undtagelse";
case DE: return "Ausschluss";
case EL: return "αποκλεισμός";
// There is no statement between default and EN, so any constant without its own case returns
// exclusion.
default:
case EN: return "exclusion";
case ES: return "exclusión";
case ET: return "väljaarvamine";
case FA: return "محرومیت";
case FI: return "syrjäytyminen";
case FR: return "exclusion";
case GA: return "eisiamh";
case HI: return "बहिष्करण";
case HR: return "isključenje";
case HU: return "kirekesztés";
case IN: return "pengecualian";
case IS: return "útilokun";
case IT: return "esclusione";
// This value is written as Unicode escapes instead of literal characters, and it is returned
// unchanged like the other cases.
case IW: return "\u05d4\u05d5\u05b9\u05e6\u05b8\u05d0\u05b8\u05d4 \u05de\u05b4\u05df \u05d4\u05b7\u05db\u05b0\u05dc\u05b7\u05dc";
case JA: return "除外";
case KO: return "제외";
case LT: return "Išskyrimas";
case LV: return "izslēgšana";
case MK: return "Исклучување";
case MS: return "pengecualian";
case MT: return "esklużjoni";
case NL: return "uitsluiting";
case NO: return "utelukkelse";
case PL: return "wykluczenie";
case PT: return "exclusão";
case RO: return "excludere";
case RU: return "исключение";
case SK: return "vylúčenie";
case SL: return "Izključitev";
case SQ: return "përjashtim";
case SR: return "искључење";
case SV: return "uteslutning";
case SW: return "kutengwa";
case TH: return "ยกเว้น";
case TL: return "pagbubukod";
case TR: return "dışlama";
case UK: return "виключення";
case VI: return "loại trừ.";
case ZH: return "排除";
		}
	}
}
