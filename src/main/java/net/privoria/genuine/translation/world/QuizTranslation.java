/*
 * Maps each Localization constant to its word for quiz through a switch expression, reached
 * through one shared instance; any constant without its own case falls back to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class QuizTranslation extends WorldTranslation {

	/**
	 * Shared instance; the class declares no instance fields, so one object can serve every
	 * caller.
	 */
	public final static QuizTranslation INSTANCE = new QuizTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A switch expression must yield a String for every constant, so the default arm covers
		// any Localization beyond the 49 listed here.
		return switch(localization) {
		case AF -> "vasvra";
		case AM -> "ጥያቄ ጠየቀ";
		case AR -> "لغز";
		case BE -> "вікторына";
		case BG -> "викторина";
		case CA -> "examen";
		case CS -> "kviz";
		case DA -> "quiz";
		case DE -> "Quiz";
		case EL -> "κουίζ";
		case EN -> "quiz";
		case ES -> "quiz";
		case ET -> "viktoriin";
		case FA -> "امتحان";
		case FI -> "tietokilpailu";
		case FR -> "quiz";
		case GA -> "tráth na gceist";
		case HI -> "प्रश्नोत्तरी";
		case HR -> "kviz";
		case HU -> "kvíz";
		case IN -> "ulangan";
		case IS -> "quiz";
		case IT -> "quiz";
		case IW -> "חידון";
		case JA -> "クイズ";
		case KO -> "놀리다";
		case LT -> "viktorina";
		case LV -> "viktorīna";
		case MK -> "квиз";
		case MS -> "kuiz";
		case MT -> "kwizz";
		case NL -> "quiz";
		case NO -> "quiz";
		case PL -> "kartkówka";
		case PT -> "questionário";
		case RO -> "chestionare";
		case RU -> "викторина";
		case SK -> "kvíz";
		case SL -> "kviz";
		case SQ -> "pyes";
		case SR -> "квиз";
		case SV -> "frågesport";
		case SW -> "jaribio";
		case TH -> "ทดสอบ";
		case TL -> "pagsusulit";
		case TR -> "Sınav";
		case UK -> "вікторина";
		case VI -> "đố";
		case ZH -> "测验";
		// For example, a constant with no case of its own returns "quiz", the same result as EN.
		default -> "quiz";
		}; 
	}
	
}
