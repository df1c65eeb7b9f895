/*
 * Maps each localization to the word for a rating with a switch on the enum constant, falling back
 * to the English word for any constant without its own case.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class RatingNotionSingular implements ITranslation
{
	@Override
	public String translate(Localization localization)
	{
		// Matching by constant name rather than by ordinal means that reordering Localization
		// cannot shift words here; a null localization makes the switch throw
		// NullPointerException. Capitalization is returned exactly as stored, so CS yields
		// "Hodnocení" while DA yields "bedømmelse".
		return switch (localization)
			{
			case AF -> "gradering";
			case AM -> "ደረጃ";
			case AR -> "تقييم";
			case BE -> "рэйтынг";
			case BG -> "оценка";
			case CA -> "classificació";
			case CS -> "Hodnocení";
			case DA -> "bedømmelse";
			case DE -> "Wertung";
			case EL -> "εκτίμηση";
			case EN -> "rating";
			case ES -> "clasificación";
			case ET -> "hinnang";
			case FA -> "رتبه";
			case FI -> "luokitus";
			case FR -> "évaluation";
			case GA -> "rátála";
			case HI -> "रेटिंग";
			case HR -> "klijenata";
			case HU -> "értékelés";
			case IN -> "penilaian";
			case IS -> "einkunn";
			case IT -> "valutazione";
			case IW -> "דירוג";
			case JA -> "格付け";
			case KO -> "평가";
			case LT -> "įvertinimas";
			case LV -> "novērtējums";
			case MK -> "рејтинг";
			case MS -> "Kedudukan";
			case MT -> "klassifikazzjoni";
			case NL -> "beoordeling";
			case NO -> "vurdering";
			case PL -> "ocena";
			case PT -> "Avaliação";
			case RO -> "evaluare";
			case RU -> "рейтинг";
			case SK -> "hodnotenie";
			case SL -> "ocena";
			case SQ -> "vlerësim";
			case SR -> "рејтинг";
			case SV -> "betyg";
			case SW -> "rating";
			case TH -> "อันดับ";
			case TL -> "marka";
			case TR -> "değerlendirme";
			case UK -> "рейтинг";
			case VI -> "Xếp hạng";
			case ZH -> "评分";
			// Reached for any Localization constant not named above, returning the same word that
			// EN and SW return explicitly.
			default -> "rating";
			};
	}
}
