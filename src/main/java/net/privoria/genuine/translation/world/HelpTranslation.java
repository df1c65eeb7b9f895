/*
 * Supplies the word for help in each Localization constant, picked as a fixed string by one switch
 * expression. Callers share the single INSTANCE, and no state is kept, so the result depends only
 * on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class HelpTranslation extends WorldTranslation {

	/**
	 * Shared instance; the class holds no instance fields, so one object can answer every lookup.
	 */
	public static final HelpTranslation INSTANCE = new HelpTranslation();
	
	@Override
	public String translateInternal (Localization localization) {
		// A null localization makes this switch throw NullPointerException before any case runs.
		return switch (localization) {
			case AF -> "help";
			case AM -> "እርዳታ";
			case AR -> "مساعدة";
			case BE -> "дапамогу";
			case BG -> "помогне";
			case CA -> "ajudar";
			case CS -> "Pomoc";
			case DA -> "Hjælp";
			case DE -> "Hilfe";
			case EL -> "βοήθεια";
			case EN -> "help";
			case ES -> "ayuda";
			case ET -> "abi";
			case FA -> "کمک";
			case FI -> "auta";
			case FR -> "Aide";
			case GA -> "cabhrú";
			case HI -> "मदद";
			case HR -> "pomoć";
			case HU -> "Segítség";
			case IN -> "membantu";
			case IS -> "hjálpa";
			case IT -> "Aiuto";
			case IW -> "עֶזרָה";
			case JA -> "助けて";
			case KO -> "도움";
			case LT -> "padėti";
			case LV -> "palīdzēt";
			case MK -> "помогне";
			case MS -> "bantu";
			case MT -> "jgħinu";
			case NL -> "help";
			case NO -> "hjelp";
			case PL -> "Pomoc";
			case PT -> "Socorro";
			case RO -> "Ajutor";
			case RU -> "Помощь";
			case SK -> "Pomoc";
			case SL -> "pomoč";
			case SQ -> "ndihmë";
			case SR -> "помоћ";
			case SV -> "hjälpa";
			case SW -> "msaada";
			case TH -> "ช่วยด้วย";
			case TL -> "tulong";
			case TR -> "Yardım";
			case UK -> "допомога";
			case VI -> "Cứu giúp";
			case ZH -> "帮帮我";
			// Any constant without its own case falls back to the English word, the same text EN
			// returns.
			default -> "help";
		};
	}
}
