/*
 * Supplies the word for "included" in each supported language by overriding the WorldTranslation
 * hook translateInternal with a fixed string for each Localization constant. Callers reach it
 * through the single shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class IncludedTranslation extends WorldTranslation {

	/**
	 * The object holds no state, so this one instance serves every caller.
	 */
	public static final IncludedTranslation INSTANCE = new IncludedTranslation();

	/**
	 * Protected rather than private, so subclasses can still be created alongside INSTANCE.
	 */
	protected IncludedTranslation() {
	}

	@Override
	public String translateInternal(final Localization localization) {
		// Switching on a null localization throws NullPointerException before any case is tried.
		// Different constants may share a string: FR and RO both yield "inclus", and MS and IN
		// both yield "termasuk".
		return switch (localization) {
			case PL -> "w zestawie";
			case FR -> "inclus"; 
			case DE -> "inbegriffen";
			case ES -> "incluido";
			case RO -> "inclus";
			case HR -> "uključen";
			case IT -> "incluso";
			case PT -> "incluído";
			case NL -> "opgenomen";
			case EL -> "περιλαμβάνεται";
			case CS -> "zahrnuta";
			case RU -> "включен";
			case SQ -> "Përfundoni";
			case SV -> "ingick";
			case NO -> "inkludert";
			case DA -> "inkluderet";
			case FI -> "mukana";
			case IS -> "innifalinn";
			case ET -> "lisatud";
			case LT -> "įskaitant";
			case LV -> "iekļauts";
			case SL -> "vključeno";
			case MK -> "вклучени";
			case UK -> "включений";
			case ZH -> "包括";
			case TR -> "dahil";
			case AR -> "وشملت";
			case AM -> "ተካትቷል";
			case FA -> "مشمول";
			case HI -> "शामिल";
			case AF -> "ingesluit";
			case BE -> "уключаючы";
			case BG -> "включени";
			case CA -> "inclòs";
			case GA -> "san san áireamh";
			case HU -> "beleértve";
			case KO -> "포함";
			case MS -> "termasuk";
			case MT -> "inkluż";
			case SW -> "pamoja";
			case TH -> "รวมอยู่ด้วย";
			case TL -> "kasama";
			case SK -> "zahrnutý";
			case SR -> "укључен";
			case JA -> "含まれています";
			case VI -> "Bao gồm";
			case IW -> "כלול";
			case IN -> "termasuk";
			// Any constant without its own case, including one added to Localization later, falls
			// back to English.
			default -> "included";
		};
	}
}
