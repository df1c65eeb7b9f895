/*
 * Returns the phrase for trial days in the language given by a Localization value, choosing one
 * fixed string per constant and falling back to the English phrase for any constant without its
 * own case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TrialDaysTranslation extends WorldTranslation {

	/**
	 * Shared instance; with the constructor protected, code outside this package and its
	 * subclasses gets this translation only through this field.
	 */
	public static final TrialDaysTranslation INSTANCE = new TrialDaysTranslation();

	protected TrialDaysTranslation() {

	}

	/**
	 * Holds no state, so the same Localization always yields the same string literal.
	 */
	@Override
	public String translateInternal(Localization localization) {
		return switch(localization) {
			case AF -> "verhoor dae";
			case AM -> "የሙከራ ቀናት";
			case AR -> "أيام المحاكمة";
			case BE -> "пробныя дні";
			case BG -> "пробни дни";
			case CA -> "dies de prova";
			case CS -> "Zkušební verze dny";
			case DA -> "forsøg dage";
			case DE -> "Schnuppertage";
			case EL -> "δοκιμή ημέρες";
			case EN -> "trial days";
			case ES -> "días de prueba";
			case ET -> "kohtuprotsessi päeva";
			case FA -> "روز محاکمه";
			case FI -> "oikeudenkäyntiä päivää";
			case FR -> "jours d'essai";
			case GA -> "lá na trialach";
			case HI -> "परीक्षण दिनों";
			case HR -> "ispitivanje dana";
			case HU -> "tárgyalás napok";
			case IN -> "hari percobaan";
			case IS -> "prufa dagar";
			case IT -> "giorni di prova";
			case IW -> "ימי ניסיון";
			case JA -> "試用日";
			case KO -> "재판 일";
			case LT -> "bandymus dienas";
			case LV -> "izmēģinājuma dienas";
			case MK -> "судењето дена";
			case MS -> "hari percubaan";
			case MT -> "jiem prova";
			case NL -> "proefdagen";
			case NO -> "prøve dager";
			case PL -> "próby dni";
			case PT -> "dias de prova";
			case RO -> "zile de proces";
			case RU -> "пробные дни";
			case SK -> "Skúšobná verzia dni";
			case SL -> "preskušanje dni";
			case SQ -> "ditë gjyq";
			case SR -> "дана суђења";
			case SV -> "rättegång dagar";
			case SW -> "siku ya kesi";
			case TH -> "วันทดลองใช้";
			case TL -> "pagsubok araw";
			case TR -> "duruşma günü";
			case UK -> "пробні дні";
			case VI -> "ngày xét xử";
			case ZH -> "审判日";
			// Any Localization constant without a case above gets the same text as EN instead of
			// leaving the switch without a value.
			default -> "trial days";
		};
	}
}
