/*
 * Maps each Localization constant to the word for "school" in that language by overriding
 * WorldTranslation's translateInternal. One shared INSTANCE serves all callers.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SchoolTranslation extends WorldTranslation {

	/**
	 * Instance created at class initialization and holding no state.
	 */
	public final static SchoolTranslation INSTANCE = new SchoolTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// This switch expression has no default arm, so Java compiles it only while every
		// Localization constant has a case. Adding a constant means adding a case here first.
		return switch(localization) {
		case AF -> "skool";
		case AM -> "ትምህርት ቤት"; 
		case AR -> "مدرسة";
		case BE -> "школа";
		case BG -> "училище";
		case CA -> "escola";
		case CS -> "škola";
		case DA -> "skole";
		case DE -> "Schule";
		case EL -> "σχολείο";
		case EN -> "school";
		case ES -> "escuela";
		case ET -> "kool";
		case FA -> "مدرسه";
		case FI -> "koulu";
		case FR -> "école";
		case GA -> "múin"; 
		case HI -> "विद्यालय"; 
		case HR -> "škola";
		case HU -> "iskola";
		case IN -> "sekolah"; 
		case IS -> "Skóli";
		case IT -> "scuola";
		case IW -> "בית ספר";
		case JA -> "学校";
		case KO -> "학교";
		case LT -> "mokykla";
		case LV -> "skola";
		case MK -> "училиште";
		case MS -> "sekolah"; 
		case MT -> "skola";
		case NL -> "school";
		case NO -> "skole";
		case PL -> "szkoła";
		case PT -> "escola";
		// Written with Unicode escapes, which the compiler turns into the characters they denote,
		// so the returned string is the same as a literal would give.
		case RO -> "\u015fcoal\u0103";
		case RU -> "школа";
		case SK -> "školský";
		case SL -> "šola";
		case SQ -> "shkollë";
		case SR -> "школски";
		case SV -> "skola";
		case SW -> "shule";
		case TH -> "โรงเรียน";
		case TL -> "Paaralan"; 
		case TR -> "okul";
		case UK -> "школа";
		case VI -> "trường học"; 
		case ZH -> "学校";
		};
	}
}
