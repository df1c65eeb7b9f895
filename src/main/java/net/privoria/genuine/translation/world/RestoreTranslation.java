/*
 * Maps each Localization constant to a word meaning "restore" in that language, with English as
 * the fallback, and offers one shared instance through INSTANCE. Nothing here keeps state, so
 * repeated calls with one constant return the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RestoreTranslation extends WorldTranslation {

	/**
	 * Shared instance; with no declared constructor, the default public one lets other code create
	 * further instances.
	 */
	public static final RestoreTranslation INSTANCE = new RestoreTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Strings come back exactly as written, capitalization included, and a null argument
		// throws NullPointerException.
		return switch (localization) {
		case AF -> "herstel";
		case AM -> "እነበረበት";
		case AR -> "استعادة";
		case BE -> "аднаўленне";
		case BG -> "Възстанови";
		case CA -> "restaurar";
		case CS -> "obnovit";
		case DA -> "genoprette";
		case DE -> "wiederherstellen";
		case EL -> "επαναφέρω";
		case EN -> "restore";
		case ES -> "restaurar";
		case ET -> "taastama";
		case FA -> "بازگرداندن";
		case FI -> "palauttaa";
		case FR -> "restaurer";
		case GA -> "ar ais";
		case HI -> "बहाल";
		case HR -> "vratiti";
		case HU -> "visszaállítás";
		case IN -> "mengembalikan";
		case IS -> "endurheimta";
		case IT -> "ristabilire";
		case IW -> "לשחזר";
		case JA -> "リストア";
		case KO -> "복원";
		case LT -> "atkurti";
		case LV -> "atjaunot";
		case MK -> "врати";
		case MS -> "memulihkan";
		case MT -> "jirrestawraw";
		case NL -> "herstellen";
		case NO -> "restaurere";
		case PL -> "przywracać";
		case PT -> "restaurar";
		case RO -> "Restabilește";
		case RU -> "восстановить";
		case SK -> "obnoviť";
		case SL -> "obnovitev";
		case SQ -> "kthej";
		case SR -> "повратити";
		case SV -> "återställa";
		case SW -> "kurejesha";
		case TH -> "ฟื้นฟู";
		case TL -> "ibalik";
		case TR -> "Onarım İşlemi";
		case UK -> "відновлення";
		case VI -> "khôi phục";
		case ZH -> "恢复";
		// Constants without a case above receive the English word here.
		default -> "restore";
		};
	}

}
