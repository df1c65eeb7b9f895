/*
 * Supplies a fixed word for each Localization value, with one string literal per listed language
 * and the English word for any other value.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class UpdateTranslation extends WorldTranslation {
	
	/**
	 * Single shared instance, since the class holds no fields and one object can serve every
	 * caller.
	 */
	public static final UpdateTranslation INSTANCE = new UpdateTranslation();

	@Override
	public String translateInternal(Localization localization) {
		switch (localization) {
		case EN: return "update";
		case FR: return "mettre à jour";
		case AR: return "تحديث";
		case BG: return "актуализация";
		case DE: return "Aktualisierung";
		case EL: return "ενημέρωση"; 		
		case ES: return "actualizar";
		case HI: return "अद्यतन";
		case PL: return "aktualizacja";
		case RU: return "обновление";
		case TR: return "güncelleştirme";
		case PT: return "atualizar";	
		case ZH: return "更新";
		case BE: return "абнаўленне";
		case CA: return "actualització";
		case CS: return "aktualizovat";
		case DA: return "opdatering";
		case ET: return "ajakohastama";
		case FA: return "به روز رسانی";
		case FI: return "päivitys";
		case GA: return "thabhairt cothrom le dáta";
		case HR: return "ažuriranje";
		case HU: return "frissítés";
		case IN: return "memperbarui";
		case IS: return "uppfærsla";
		case IT: return "aggiornare";
		case IW: return "עדכון";
		// JA shares its literal with ZH, as SR does with MK; the cases are independent, so editing
		// one leaves the other unchanged.
		case JA: return "更新";
		case KO: return "갱신";
		case LT: return "atnaujinimas";
		case LV: return "atjaunināšana";
		case MK: return "ажурирање";
		case MS: return "maklumat";
		case MT: return "aġġornament";
		case NL: return "bijwerken";
		case NO: return "oppdatering";
		case RO: return "actualizare";
		case SK: return "aktualizovať";
		case SL: return "posodobitev";
		case SQ: return "Përditësimi";
		case SR: return "ажурирање";
		case SV: return "uppdatering";
		// TL and SW, like EN, return the English word unchanged.
		case TL: return "update";
		case UK: return "оновлення";
		case VI: return "cập nhật";
		case AF: return "Opdateer";
		case AM: return "ዝማኔ";
		case SW: return "update";
		case TH: return "ปรับปรุง";
		// Any Localization constant without its own case gets the English word here.
		default: return "update";
		}
	}

}
