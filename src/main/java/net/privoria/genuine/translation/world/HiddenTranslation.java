/*
 * Maps each Localization constant to the word for hidden through one switch expression, returning
 * a constant string with no stored state. Callers use the shared INSTANCE, while the protected
 * constructor still lets subclasses extend the class.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class HiddenTranslation extends WorldTranslation {

	public static final HiddenTranslation INSTANCE = new HiddenTranslation();
	
	/**
	 * Protected rather than private, so subclasses and classes in this package can create
	 * instances besides INSTANCE.
	 */
	protected HiddenTranslation () {
		
	}

	@Override
	public String translateInternal (Localization localization) {
		// Several constants share one string, such as IN and MS both giving tersembunyi; a null
		// argument throws NullPointerException here.
		return switch (localization) {
			case AF -> "verborge";
			case AM -> "ተደብቋል";
			case AR -> "مخفي";
			case BE -> "схаваны";
			case BG -> "скрит";
			case CA -> "ocult";
			case CS -> "skrytý";
			case DA -> "skjult";
			case DE -> "versteckt";
			case EL -> "κεκρυμμένος";
			case EN -> "hidden";
			case ES -> "oculto";
			case ET -> "peidetud";
			case FA -> "پنهان";
			case FI -> "kätketty";
			case FR -> "caché";
			case GA -> "bhfolach";
			case HI -> "छिपा हुआ";
			case HR -> "skriven";
			case HU -> "rejtett";
			case IN -> "tersembunyi";
			case IS -> "falið";
			case IT -> "nascosto";
			case IW -> "חבוי";
			case JA -> "隠されました";
			case KO -> "숨겨진";
			case LT -> "paslėptas";
			case LV -> "paslēpts";
			case MK -> "скриени";
			case MS -> "tersembunyi";
			case MT -> "moħbija";
			case NL -> "verborgen";
			case NO -> "skjult";
			case PL -> "ukryty";
			case PT -> "escondido";
			case RO -> "ascuns";
			case RU -> "скрытый";
			case SK -> "skrytý";
			case SL -> "skrita";
			case SQ -> "fshehur";
			case SR -> "сакривен";
			case SV -> "dold";
			case SW -> "siri";
			case TH -> "ซ่อนเร้น";
			case TL -> "nakatago";
			case TR -> "gizli";
			case UK -> "прихований";
			case VI -> "giấu";
			case ZH -> "隐";
			// Any constant without its own case gets the English text, matching what EN returns.
			default -> "hidden";
		};
	}
}
