/*
 * Supplies the word for "incompatible" in each supported language by overriding the
 * WorldTranslation hook translateInternal with a fixed string for each Localization constant.
 * Callers use the shared INSTANCE. It follows the same layout as IncludedTranslation: one case per
 * language and an English default.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class IncompatibleTranslation extends WorldTranslation {

	/**
	 * The object holds no state, so this one instance is reused by every caller.
	 */
	public static final IncompatibleTranslation INSTANCE = new IncompatibleTranslation();

	/**
	 * Protected so the class can be extended while INSTANCE stays the usual entry point.
	 */
	protected IncompatibleTranslation() {
	}

	@Override
	public String translateInternal(final Localization localization) {
		// A null localization makes this switch throw NullPointerException, because no case
		// handles it.
		return switch (localization) {
			case PL -> "niekompatybilny";
			// FR, ES and CA spell the word the same as the English default, so their cases return
			// the same text the fallback would.
			case FR -> "incompatible";
			case DE -> "unvereinbar"; 
			case ES -> "incompatible";
			case RO -> "incompatibil";
			case HR -> "inkompatibilan";
			case IT -> "incompatibile";
			case PT -> "incompatível";
			case NL -> "onverenigbaar";
			case EL -> "ασύμβατες";
			case CS -> "neslučitelný";
			case RU -> "несовместимый";
			case SQ -> "i papajtueshëm";
			case SV -> "oförenlig";
			case NO -> "uforenlig";
			case DA -> "uforenelig";
			case FI -> "yhteensopimaton";
			case IS -> "ósamrýmanleg";
			case ET -> "Sobimatu";
			case LT -> "nesuderinamas";
			case LV -> "nesavienojams";
			case SL -> "nezdružljiva";
			case MK -> "во согласност";
			case UK -> "несумісний";
			case ZH -> "不相容";
			case TR -> "uyumsuz";
			case AR -> "غير متوافق";
			case AM -> "የማይስማማ";
			case FA -> "نا سازگار";
			case HI -> "असंगत";
			case AF -> "onversoenbare";
			case BE -> "несумяшчальны";
			case BG -> "несъвместимо";
			case CA -> "incompatible";
			case GA -> "nach luíonn";
			case HU -> "összeegyeztethetetlen";
			case KO -> "호환되지 않는";
			case MS -> "tidak serasi";
			case MT -> "inkompatibbli";
			case SW -> "haziendani";
			case TH -> "เข้ากันไม่ได้";
			case TL -> "hindi kaayon";
			case SK -> "nezlučiteľný";
			case SR -> "инкомпатибилан";
			case JA -> "非対応";
			case VI -> "không tương thích";
			case IW -> "שאינו עולה בקנה אחד";
			case IN -> "tidak kompatibel";
			// Reached for any Localization constant not listed above, so a new language returns
			// English until a case is added for it.
			default -> "incompatible";
		};
	}
}
