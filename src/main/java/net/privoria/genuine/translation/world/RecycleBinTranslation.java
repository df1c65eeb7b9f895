/*
 * Resolves the recycle bin label for a Localization through a switch that names each constant
 * explicitly, so unlike an ordinal-indexed table the result does not depend on enum declaration
 * order. Any constant without a case falls through to the English default at the end.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RecycleBinTranslation extends WorldTranslation {

	/**
	 * Shared instance; the method reads no per-instance state, so one object can serve all
	 * lookups.
	 */
	public static final RecycleBinTranslation INSTANCE = new RecycleBinTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// Switching on a null localization throws NullPointerException before any case is tried.
		switch(localization) {
			case AF: return "asblik";
			case AM: return "Recycle Bin";
			case AR: return "سلة المهملات";
			case BE: return "кошыка";
			case BG: return "кошче";
			case CA: return "paperera de reciclatge";
			case CS: return "odpadkový koš";
			case DA: return "skraldespand";
			case DE: return "Papierkorb";
			case EL: return "κάδος ανακύκλωσης";
			case EN: return "recycle bin";
			case ES: return "papelera de reciclaje";
			case ET: return "Prügikast";
			case FA: return "سطل آشغال"; // Farsi
			case FI: return "roskakori";
			case FR: return "corbeille";
			case GA: return "Bosca Athchúrsála"; // Irish
			case HI: return "रीसायकल बिन";
			case HR: return "koš za smeće";
			case HU: return "újrahasznosító kuka";
			case IN: return "tempat sampah";
			case IS: return "Endurvinnslutunna"; // Icelandic
			case IT: return "cestino";
			case IW: return "סל מחזור";
			case JA: return "ごみ箱"; //  japanese
			case KO: return "쓰레기통"; //  korean
			case LT: return "Šiukšlinė";
			case LV: return "recycle bin";
			case MK: return "ѓубрето";
			case MS: return "tong kitar semula";
			case MT: return "riċiklu bin";
			case NL: return "prullenbak";
			case NO: return "papirkurven";
			case PL: return "kosz";
			case PT: return "Lixeira de reciclagem";
			case RO: return "Coș de gunoi";
			case RU: return "корзина";
			case SK: return "odpadkový kôš";
			case SL: return "koš za smeti";
			case SQ: return "kosh plehrash";
			case SR: return "Рециклажна канта";
			case SV: return "papperskorg";
			case SW: return "kusaga bin";
			case TH: return "ถังขยะรีไซเคิล";
			case TL: return "Tapunan";
			case TR: return "Geridönüşüm Kutusu";
			case UK: return "кошик";
			case VI: return "thùng rác";
			case ZH: return "回收站"; // chinese
		}

		// Reached only when the constant matches none of the cases above, giving the English label
		// rather than null or an exception.
		return "recycle bin";

	}

}
