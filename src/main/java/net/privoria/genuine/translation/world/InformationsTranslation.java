/*
 * Supplies the word "informations" in each supported Localization. It is a WorldTranslation
 * subclass used through one shared INSTANCE. translateInternal picks a literal with a switch
 * expression and falls back to the English text for any locale without its own case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class InformationsTranslation extends WorldTranslation {

	/**
	 * Created when the class is initialised; the class declares no fields of its own, so this one
	 * object can serve every lookup.
	 */
	public static final InformationsTranslation INSTANCE = new InformationsTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// A null localization makes this switch throw NullPointerException before any arm,
		// including default, is reached.
		return switch (localization) {

			// English
			case EN -> "informations";
			case AF -> "inligting";
			case AM -> "informations";
			case AR -> "المعلومات";
			case BE -> "інфармацыя";
			case BG -> "информации";
			case CA -> "informacions";
			case CS -> "informace";
			case DA -> "informationer";
			case DE -> "Informationen";
			case EL -> "πληροφορίες";
			case ES -> "informaciones";
			case ET -> "informations";
			case FA -> "اطلاعات";
			case FI -> "merkintä";
			case FR -> "informations";
			case GA -> "informations";
			case HI -> "जानकारियां";
			case HR -> "informacije";
			case HU -> "információk";
			case IN -> "informasi";
			case IS -> "upplýsingar";
			case IT -> "informazioni";
			case IW -> "ידיעות";
			case JA -> "情報";
			case KO -> "정보";
			case LT -> "informacija";
			case LV -> "informācija";
			case MK -> "информации";
			case MS -> "maklumat";
			case MT -> "informations";
			case NL -> "informatie";
			case NO -> "informations";
			case PL -> "informacje";
			case PT -> "informações";
			case RO -> "informatii";
			case RU -> "информация";
			case SK -> "informácie";
			case SL -> "Informacije";
			case SQ -> "informata";
			case SR -> "информације";
			case SV -> "information";
			case SW -> "habari";
			case TH -> "ข้อมูล";
			case TL -> "impormasyong";
			case TR -> "bilgiler";
			case UK -> "інформація";
			case VI -> "thông tin";
			case ZH -> "信息";
			// Keeps the switch expression over the enum exhaustive: any Localization constant
			// without a case above gets the English word, so a newly added constant would return
			// "informations".
			default -> "informations";
		};
	}
}
