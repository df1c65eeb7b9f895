/*
 * Supplies the localized word for "none" in the same way as NonProfessionalUseTranslation: a
 * shared INSTANCE whose translateInternal picks one fixed literal per Localization constant and
 * keeps no state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NoneTranslation extends WorldTranslation {

	/**
	 * Shared instance built at class load; the protected constructor still allows subclasses and
	 * same-package code to create others.
	 */
	public static final NoneTranslation INSTANCE = new NoneTranslation();
	
	protected NoneTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// Each case returns a constant literal, for example DE yields "Nein" and EN yields "none".
		// A null argument makes the switch throw NullPointerException.
		return switch (localization) {
			case AF -> "geen";
			case AM -> "አይ";
			case AR -> "لا";
			case BE -> "няма";
			case BG -> "не";
			case CA -> "no";
			case CS -> "Ne";
			case DA -> "ingen";
			case DE -> "Nein";
			case EL -> "όχι";
			case EN -> "none";
			case ES -> "no";
			case ET -> "ei";
			case FA -> "خیر";
			case FI -> "ei";
			case FR -> "aucun";
			case GA -> "no";
			case HI -> "नहीं न";
			case HR -> "Ne";
			case HU -> "nem";
			case IN -> "tidak";
			case IS -> "nei";
			case IT -> "no";
			case IW -> "לא";
			case JA -> "番号";
			case KO -> "아니";
			case LT -> "ne";
			case LV -> "Nē";
			case MK -> "нема";
			case MS -> "tidak";
			case MT -> "ebda";
			case NL -> "Nee";
			case NO -> "Nei";
			case PL -> "Nie";
			case PT -> "não";
			case RO -> "Nu";
			case RU -> "нет";
			case SK -> "žiadny";
			case SL -> "no";
			case SQ -> "jo";
			case SR -> "не";
			case SV -> "Nej";
			case SW -> "Hapana";
			case TH -> "ไม่";
			case TL -> "hindi";
			case TR -> "Hayır";
			case UK -> "немає";
			case VI -> "Không";
			case ZH -> "不";
			// Constants without their own case fall back to the English "none", so a non-null
			// argument always yields a non-null string.
			default -> "none";
		};
	}
}
