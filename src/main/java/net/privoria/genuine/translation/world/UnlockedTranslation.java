/*
 * Returns the word for the unlocked state in the requested Localization, choosing a fixed string
 * per constant in a switch expression. The class holds no fields, so one shared instance serves
 * all callers.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class UnlockedTranslation extends WorldTranslation {
	
	/**
	 * Single reusable instance, since translation depends only on the argument.
	 */
	public static final UnlockedTranslation INSTANCE = new UnlockedTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw a NullPointerException instead of reaching
		// default.
		return switch(localization) {
		case AF -> "oopgesluit";
		case AM -> "እንደተከፈተ";
		case AR -> "مفتوحة";
		case BE -> "адмыкнутая";
		case BG -> "отключена";
		case CA -> "desbloquejat";
		case CS -> "odemčený";
		case DA -> "ulåst";
		case DE -> "entsperrt";
		case EL -> "ακλείδωτος";
		case EN -> "unlocked";
		case ES -> "desbloqueado";
		case ET -> "lukustamata";
		case FA -> "قفل شده است";
		case FI -> "auki";
		case FR -> "déverrouillé";
		case GA -> "unlocked";
		case HI -> "खुला";
		case HR -> "otključan";
		case HU -> "zárolt";
		case IN -> "terkunci";
		case IS -> "opið";
		case IT -> "sbloccato";
		case IW -> "לא נעול";
		case JA -> "ロック解除";
		case KO -> "잠금 해제";
		case LT -> "atrakinta";
		case LV -> "atbloķēt";
		case MK -> "отклучен";
		case MS -> "unlocked";
		case MT -> "jinfetaħ";
		case NL -> "ontgrendeld";
		case NO -> "ulåst";
		case PL -> "odblokowany";
		case PT -> "desbloqueado";
		case RO -> "Deblocat";
		case RU -> "разблокирована";
		case SK -> "odomknutý";
		case SL -> "odklenjena";
		case SQ -> "hapur";
		case SR -> "откључана";
		case SV -> "olåst";
		case SW -> "unlocked";
		case TH -> "ปลดล็อค";
		case TL -> "unlock";
		case TR -> "kilitsiz";
		case UK -> "розблокована";
		case VI -> "mở khóa";
		case ZH -> "已解锁";
		// Any constant without its own case gets the English text.
		default -> "unlocked";
		};
	}

}
