/*
 * Supplies the localized text for a "does not contain" condition: one shared instance answers
 * translateInternal with a switch keyed by Localization, returning a fixed literal for each
 * constant.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NotContainsTranslation extends WorldTranslation {

	/**
	 * Shared instance; the constructor below is protected, so only subclasses and classes in this
	 * package can create others.
	 */
	public static final NotContainsTranslation INSTANCE = new NotContainsTranslation();

	protected NotContainsTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// Switch expression over the enum: each listed constant returns its own literal, and a
		// null localization throws NullPointerException before any case is chosen.
		return switch(localization) {
		case AF -> "nie bevat";
		case AM -> "ይዟል አይደለም";
		case AR -> "لا يحتوي";
		case BE -> "не ўтрымлівае";
		case BG -> "не съдържа";
		case CA -> "no conté";
		case CS -> "neobsahuje";
		case DA -> "indeholder ikke";
		case DE -> "beinhaltet nicht";
		case EL -> "Δεν περιέχει";
		case EN -> "does not contain";
		case ES -> "no contiene";
		case ET -> "ei sisalda";
		case FA -> "شامل نمی شود";
		case FI -> "ei sisällä";
		case FR -> "ne contient pas";
		case GA -> "nach bhfuil ann";
		case HI -> "शामिल नहीं है";
		case HR -> "ne sadrži";
		case HU -> "nem tartalmaz";
		case IN -> "tidak mengandung";
		case IS -> "inniheldur ekki";
		case IT -> "non contiene";
		case IW -> "לא מכיל";
		case JA -> "含まれていません。";
		case KO -> "포함되어 있지 않다";
		case LT -> "nėra";
		case LV -> "nesatur";
		case MK -> "не содржи";
		case MS -> "tidak mengandungi";
		case MT -> "ma fihx";
		case NL -> "bevat geen";
		case NO -> "inneholder ikke";
		case PL -> "nie zawiera";
		case PT -> "não contém";
		case RO -> "nu contine";
		case RU -> "не содержит";
		case SK -> "neobsahuje";
		case SL -> "ne vsebuje";
		case SQ -> "nuk permban";
		case SR -> "не садржи";
		case SV -> "innehåller inte";
		case SW -> "haina";
		case TH -> "ไม่ได้มี";
		case TL -> "ay hindi naglalaman ng";
		case TR -> "içermiyor";
		case UK -> "не містить";
		case VI -> "không chứa";
		case ZH -> "不含";
		// Any constant not listed above falls back to the English phrase, so a newly added
		// Localization value still gets text without changes here.
		default -> "does not contain";
		};
	}

}
