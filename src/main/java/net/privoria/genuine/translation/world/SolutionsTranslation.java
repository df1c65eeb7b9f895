/*
 * Maps each Localization constant to the word "solutions" in its language through a switch, shared
 * through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SolutionsTranslation extends WorldTranslation {

	public static final SolutionsTranslation INSTANCE = new SolutionsTranslation();

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances and must
	 * use INSTANCE.
	 */
	protected SolutionsTranslation() {
		// Nothing to do.
	}

	@Override
	public String translateInternal(Localization localization) {
		// Matching is by constant rather than by ordinal, so reordering Localization does not
		// change which text each constant gets.
		return switch (localization) {
		case AF -> "oplossings";
		// Written as Unicode escape sequences, which Java resolves to characters before compiling.
		case AM -> "\u1218\u134d\u1275\u1214";
		case AR -> "حلول";
		case BE -> "рашэнні";
		case BG -> "решения";
		case CA -> "solucions";
		case CS -> "řešení";
		case DA -> "løsninger";
		case DE -> "Lösungen";
		case EL -> "λύσεις";
		case EN -> "solutions";
		case ES -> "soluciones";
		case ET -> "lahendusi";
		case FA -> "راه حل";
		case FI -> "ratkaisut";
		case FR -> "solutions";
		case GA -> "réitigh";
		case HI -> "समाधान";
		case HR -> "rješenja";
		case HU -> "megoldások";
		case IN -> "solusi";
		case IS -> "lausnir";
		case IT -> "soluzioni";
		case IW -> "פתרונות";
		case JA -> "ソリューション";
		case KO -> "솔루션";
		case LT -> "sprendimai";
		case LV -> "risinājumi";
		case MK -> "решенија";
		case MS -> "penyelesaian";
		case MT -> "soluzzjonijiet";
		case NL -> "oplossingen";
		case NO -> "løsninger";
		case PL -> "rozwiązania";
		case PT -> "soluções";
		case RO -> "soluţii";
		case RU -> "решения";
		case SK -> "riešenie";
		case SL -> "rešitve";
		case SQ -> "Zgjidhjet";
		case SR -> "решења";
		case SV -> "lösningar";
		case SW -> "ufumbuzi";
		case TH -> "การแก้ปัญหา";
		case TL -> "solusyon";
		case TR -> "çözeltiler";
		case UK -> "рішення";
		case VI -> "các giải pháp";
		case ZH -> "解决方案";
		// A constant without its own case gets the English word instead of an exception.
		default -> "solutions";
		};
	}

}
