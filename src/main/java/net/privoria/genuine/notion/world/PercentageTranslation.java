/*
 * Maps each Localization constant to a fixed word for percentage, falling back to the English word
 * for any constant without its own case.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

/**
 * Package-private and stateless, so PercentageNotion can keep one shared instance and reuse it for
 * every lookup.
 */
final class PercentageTranslation implements ITranslation {

	@Override
	public String translate(final Localization localization) {
		// A null localization makes this switch throw NullPointerException before any case is
		// matched.
		return switch (localization) {
			case AF -> "persentasie";
			case AM -> "በመቶ";
			case AR -> "النسبة المئوية";
			case BE -> "працэнт";
			case BG -> "процент";
			case CA -> "percentatge";
			case CS -> "procento";
			case DA -> "procent";
			case DE -> "prozentsatz";
			case EL -> "ποσοστό";
			case EN -> "percentage";
			case ES -> "porcentaje";
			case ET -> "protsent";
			case FA -> "در صد";
			case FI -> "prosenttimäärä";
			case FR -> "pourcentage";
			case GA -> "céatadán";
			case HI -> "प्रतिशत";
			case HR -> "postotak";
			case HU -> "százalék";
			case IN -> "persentase";
			case IS -> "hlutfall";
			case IT -> "percentuale";
			// Written as Unicode escapes rather than literal characters; Java turns them into the
			// same characters, so the returned string is unaffected.
			case IW -> "\u05d0\u05b2\u05d7\u05d5\u05bc\u05d6\u05b4\u05d9\u05dd";
			case JA -> "パーセンテージ";
			case KO -> "백분율";
			case LT -> "procentas";
			case LV -> "procentuālā attiecība";
			case MK -> "процент";
			case MS -> "peratusan";
			case MT -> "persentaġġ";
			case NL -> "percentage";
			case NO -> "prosentdel";
			case PL -> "odsetek";
			case PT -> "percentagem";
			case RO -> "procent";
			case RU -> "процент";
			case SK -> "percento";
			case SL -> "odstotek";
			case SQ -> "përqindje";
			case SR -> "проценат";
			case SV -> "procentsats";
			case SW -> "asilimia";
			case TH -> "ร้อยละ";
			case TL -> "bahagdan";
			case TR -> "yüzde";
			case UK -> "відсоток";
			case VI -> "tỷ lệ phần trăm";
			case ZH -> "百分比";
			// Any Localization constant not listed above lands here, so new or unlisted languages
			// still get the English word instead of failing.
			default -> "percentage";
		};
	}

}
