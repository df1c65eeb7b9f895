/*
 * Maps each Localization constant to that language's word for "validations". Constants not named
 * in the switch fall back to the English word. One shared instance is published as INSTANCE. No
 * constructor is declared, so the implicit public default constructor also lets other code create
 * separate instances.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ValidationsTranslation extends WorldTranslation {

	/**
	 * Created eagerly at class initialization and shared by every caller that reads it.
	 */
	public static final ValidationsTranslation INSTANCE = new ValidationsTranslation();

	@Override
	public String translateInternal(final Localization localization) {
		// A null localization makes this enum switch throw NullPointerException. Several listed
		// cases, such as AF, ET, IS and TL, return the English spelling directly rather than a
		// distinct word.
		return switch (localization) {
		case AF -> "validations";
		case AM -> "ማረጋገጥ";
		case AR -> "التصديقات";
		case BE -> "валідацыю";
		case BG -> "потвърждения";
		case CA -> "validacions";
		case CS -> "validace";
		case DA -> "valideringer";
		case DE -> "Validierungen";
		case EL -> "επικυρώσεις";
		case EN -> "validations";
		case ES -> "validaciones";
		case ET -> "validations";
		case FA -> "امکان سنجی";
		case FI -> "validoinnit";
		case FR -> "validations";
		case GA -> "bailíochtuithe";
		case HI -> "सत्यापन";
		case HR -> "potvrđivanje";
		case HU -> "érvényesítés";
		case IN -> "validasi";
		case IS -> "validations";
		case IT -> "convalide";
		case IW -> "אימותים";
		case JA -> "検証";
		case KO -> "검증";
		case LT -> "patvirtinimai";
		case LV -> "validācija";
		case MK -> "валидацијата";
		case MS -> "pengesahan";
		case MT -> "validazzjonijiet";
		case NL -> "validaties";
		case NO -> "valideringer";
		case PL -> "walidacje";
		case PT -> "validações";
		case RO -> "validări";
		case RU -> "валидация";
		case SK -> "validácia";
		case SL -> "potrditve";
		case SQ -> "Validations";
		case SR -> "валидације";
		case SV -> "valideringar";
		case SW -> "uthibitisho kadhaa";
		case TH -> "การตรวจสอบ";
		case TL -> "validations";
		case TR -> "doğrulamaları";
		case UK -> "валідація";
		case VI -> "kiểm chứng thực";
		case ZH -> "验证";
		// Covers any Localization constant without its own case, so every non-null input yields a
		// non-null string.
		default -> "validations";
		};
	}

}
