/*
 * Maps each Localization constant to a fixed word meaning "required", served from one shared
 * instance. Constants without their own case fall back to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RequiredTranslation extends WorldTranslation {

	/**
	 * Shared instance. The class has no instance state that could differ between copies.
	 */
	public static final RequiredTranslation INSTANCE = new RequiredTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Unlike the replace-with mapping, this switch has no AM or IN case, so those two
		// constants take the default branch.
		return switch(localization) {
			case AF -> "vereis";
			case AR -> "مطلوب";
			case BE -> "патрабуецца";
			case BG -> "длъжен";
			case CA -> "Obligatori";
			case CS -> "vyžadované";
			case DA -> "påkrævet";
			case DE -> "erforderlich";
			case EL -> "απαιτείται";
			case EN -> "required";
			case ES -> "requerido";
			case ET -> "nõutud";
			case FA -> "ضروری";
			case FI -> "edellytetään";
			case FR -> "requis";
			case GA -> "ag teastáil";
			case HI -> "अपेक्षित";
			case HR -> "potreban";
			case HU -> "kívánt";
			case IS -> "Krafist";
			case IT -> "richiesto";
			case IW -> "נדרש";
			case JA -> "必須";
			case KO -> "필수";
			case LT -> "Reikalaujama";
			case LV -> "Nepieciešams";
			case MK -> "Потребни";
			case MS -> "Diperlukan";
			case MT -> "Meħtieġa";
			case NL -> "vereist";
			case NO -> "nødvendig";
			case PL -> "wymagany";
			case PT -> "requerido";
			case RO -> "necesar";
			case RU -> "требуемый";
			case SK -> "potrebné";
			case SL -> "Zahtevano";
			case SQ -> "i nevojshëm";
			case SR -> "потребан";
			case SV -> "nödvändig";
			case SW -> "Inahitajika";
			case TH -> "จำเป็นต้องใช้";
			case TL -> "kailangan";
			case TR -> "gerekli";
			case UK -> "вимагається";
			case VI -> "cần thiết";
			case ZH -> "需要";

			// Example: passing IN matches no case above and returns "required". A null argument
			// never reaches this branch because the switch throws NullPointerException first.
			default -> "required";
		};
	}
}
