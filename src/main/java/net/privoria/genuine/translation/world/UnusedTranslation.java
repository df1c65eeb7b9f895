/*
 * Returns the word for the unused state in the requested Localization by matching each constant to
 * a fixed string in a switch expression. Without any fields, the class can be shared through its
 * single INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class UnusedTranslation extends WorldTranslation {
	
	/**
	 * Shared instance; the result depends only on the argument passed in.
	 */
	public static final UnusedTranslation INSTANCE = new UnusedTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Each case yields a literal, so the same constant always gives the same string; passing
		// null throws a NullPointerException.
		return switch(localization) {
		case AF -> "ongebruikte";
		case AM -> "ያልዋለ";
		case AR -> "غير مستعمل";
		case BE -> "нявыкарыстаны";
		case BG -> "неизползван";
		case CA -> "no usat";
		case CS -> "nepoužitý";
		case DA -> "ubrugt";
		case DE -> "ungebraucht";
		case EL -> "αχρησιμοποίητος";
		case EN -> "unused";
		case ES -> "no usado";
		case ET -> "kasutamata";
		case FA -> "استفاده نشده";
		case FI -> "käyttämätön";
		case FR -> "inutilisé";
		case GA -> "nach bhfuil in úsáid";
		case HI -> "अप्रयुक्त";
		case HR -> "neupotrijebljen";
		case HU -> "felhasználatlan";
		case IN -> "terpakai";
		case IS -> "ónotað";
		case IT -> "non usato";
		case IW -> "לא בשימוש";
		case JA -> "未使用";
		case KO -> "사용하지 않은";
		case LT -> "nepanaudotas";
		case LV -> "nelietots";
		case MK -> "неискористени";
		case MS -> "yang tidak digunakan";
		case MT -> "mhux użati";
		case NL -> "ongebruikt";
		case NO -> "ubrukt";
		case PL -> "nie używany";
		case PT -> "não usado";
		case RO -> "nefolosit";
		case RU -> "неиспользуемый";
		case SK -> "nepoužívaný";
		// SL returns the same English text as the default branch.
		case SL -> "unused";
		case SQ -> "i papërdorur";
		case SR -> "неискоришћен";
		case SV -> "oanvänd";
		case SW -> "isiyotumika";
		case TH -> "ไม่ได้ใช้";
		case TL -> "hindi ginagamit";
		case TR -> "kullanılmamış";
		case UK -> "невикористаний";
		case VI -> "không dùng đến";
		case ZH -> "没用过";
		// Constants not listed above fall back to the English word.
		default -> "unused";
		};
	}

}
