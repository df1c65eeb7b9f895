/*
 * Maps each Localization constant to a fixed word meaning "refresh" by overriding
 * WorldTranslation's translateInternal hook, using the shared INSTANCE. Each case returns
 * directly, with no fall-through and no stored state. Constants without a case fall to the English
 * word after the switch.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RefreshTranslation extends WorldTranslation {

	/**
	 * Single eagerly built object that callers share. The class keeps no other fields.
	 */
	public static final RefreshTranslation INSTANCE = new RefreshTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// A null localization makes the switch throw NullPointerException, so a constant must
		// always be passed.
		switch (localization) {
			case AF:
				return "verfris";
			case AM:
				return "አዝናና";
			case AR:
				return "تحديث";
			case BE:
				return "абнаўленне";
			case BG:
				return "опресняване";
			case CA:
				return "actualització";
			case CS:
				return "Obnovit";
			case DA:
				return "Opdater";
			case DE:
				return "aktualisieren";
			case EL:
				return "φρεσκάρω";
			case EN:
				return "refresh";
			case ES:
				return "refrescar";
			case ET:
				return "värskendama";
			case FA:
				return "تازه کردن";
			case FI:
				return "virkistää";
			case FR:
				return "rafraîchir";
			case GA:
				return "athnuachan";
			case HI:
				return "ताज़ा करना";
			case HR:
				return "osvježiti";
			case HU:
				return "Frissítés";
			case IN:
				return "menyegarkan";
			case IS:
				return "hressa";
			case IT:
				return "ricaricare";
			case IW:
				return "רענון";
			case JA:
				return "リフレッシュ";
			case KO:
				return "새롭게 하다";
			case LT:
				return "atnaujinti";
			case LV:
				return "atjaunot";
			case MK:
				return "освежување";
			case MS:
				return "refresh";
			case MT:
				return "jġedded";
			case NL:
				return "verversen";
			case NO:
				return "forfriske";
			case PL:
				return "odświeżać";
			case PT:
				return "refrescar";
			case RO:
				return "Reîmprospătare";
			case RU:
				return "обновление";
			case SK:
				return "Obnoviť";
			case SL:
				return "osvežitev";
			case SQ:
				return "freskoj";
			case SR:
				return "Освјежи";
			case SV:
				return "refresh";
			case SW:
				return "furahisha";
			case TH:
				return "รีเฟรช";
			case TL:
				return "refresh";
			case TR:
				return "yenileme";
			case UK:
				return "оновлення";
			case VI:
				return "Làm tươi";
			case ZH:
				return "刷新";
		}

		// Fallback for any constant not matched above, giving the same text as case EN.
		return "refresh";
	}

}
