/*
 * Supplies the word for "reverse" in each supported language. translateInternal overrides
 * WorldTranslation and maps a Localization constant to a fixed string. Callers share the single
 * INSTANCE. Nothing is stored, so a given constant yields the same text on every call.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ReverseTranslation extends WorldTranslation {

	/**
	 * Built once when the class initializes and reused by callers. The implicit constructor stays
	 * public, but any further instance would behave the same because the class has no fields.
	 */
	public final static ReverseTranslation INSTANCE = new ReverseTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// Each arm yields a literal directly, so no lookup can miss or return null.
		return switch(localization) {
		case AF -> "reverse";
		case AM -> "ወደ ኋላ ሄደ";
		case AR -> "عكسي";
		case BE -> "зваротны";
		case BG -> "обратен";
		case CA -> "marxa enrere"; 
		case CS -> "obrátit";
		case DA -> "bagside";
		case DE -> "umkehren";
		case EL -> "αντίστροφο";
		case EN -> "reverse";
		case ES -> "marcha atrás"; 
		case ET -> "tagurpidi";
		case FA -> "معکوس";
		case FI -> "käänteinen";
		case FR -> "inverse";
		case GA -> "droim ar ais"; 
		case HI -> "उलटा"; 
		case HR -> "preokrenuti";
		case HU -> "fordított";
		case IN -> "membalikkan"; 
		case IS -> "andstæða";
		case IT -> "inverso";
		case IW -> "לַהֲפוֹך";
		case JA -> "逆";
		case KO -> "역";
		case LT -> "atvirkštinis";
		case LV -> "mainīt";
		case MK -> "обратна";
		case MS -> "membalikkan"; 
		case MT -> "reverse";
		case NL -> "omgekeerde";
		case NO -> "omvendt";
		case PL -> "rewers";
		case PT -> "inverso"; 
		case RO -> "verso";
		case RU -> "задний ход"; 
		case SK -> "zvrátiť";
		case SL -> "povratne";
		case SQ -> "e kundërt";
		case SR -> "преокренути";
		case SV -> "omvänd";
		case SW -> "kubadili";
		case TH -> "ถอยหลัง"; 
		case TL -> "baligtarin"; 
		case TR -> "ters";
		case UK -> "зворотний";
		case VI -> "đảo ngược";
		case ZH -> "反转";
		// Any constant without its own arm falls back to the English word, so an unlisted
		// Localization value never produces an exception.
		default -> "reverse";
		};
	}
}
