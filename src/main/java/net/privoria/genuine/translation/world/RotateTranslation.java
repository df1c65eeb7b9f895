/*
 * Gives the word for "rotate" in each supported language. translateInternal overrides
 * WorldTranslation and picks a fixed string by Localization constant. The shared INSTANCE lets
 * callers reuse one object that holds no state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RotateTranslation extends WorldTranslation {

	/**
	 * Single instance created at class initialization. With no fields, every caller gets identical
	 * results from it.
	 */
	public final static RotateTranslation INSTANCE = new RotateTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// Every arm returns a literal, so the same constant maps to the same string on each call.
		return switch(localization) {
		case AF -> "draai";
		case AM -> "አዞረ";
		case AR -> "استدارة";
		case BE -> "круціцца"; 
		case BG -> "въртя";
		case CA -> "rotar"; 
		case CS -> "otočit";
		case DA -> "rotere";
		case DE -> "drehen";
		case EL -> "γυρίζω";
		case EN -> "rotate";
		case ES -> "girar"; 
		case ET -> "pöörlema";
		case FA -> "چرخاندن";
		case FI -> "kiertää";
		case FR -> "tourner";
		case GA -> "rothlú"; 
		case HI -> "घुमाना"; 
		case HR -> "rotirati";
		case HU -> "forog";
		case IN -> "memutar"; 
		case IS -> "snúa";
		case IT -> "ruotare";
		case IW -> "לְסוֹבֵב"; 
		case JA -> "回転します";
		case KO -> "회전";
		case LT -> "sukti";
		case LV -> "rotēt";
		case MK -> "ротираат";
		case MS -> "berputar"; 
		case MT -> "dawwar";
		case NL -> "draaien";
		case NO -> "rotere";
		case PL -> "obracać się";
		case PT -> "rodar"; 
		case RO -> "Rotește";
		case RU -> "вращаться"; 
		case SK -> "točiť sa";
		case SL -> "vrtenje";
		case SQ -> "në formë të rrotës";
		case SR -> "ротирати";
		case SV -> "rotera";
		case SW -> "mzunguko";
		case TH -> "หมุน";
		case TL -> "paikutin"; 
		case TR -> "döndürmek";
		case UK -> "обертатися";
		case VI -> "quay"; 
		case ZH -> "回转";
		// Constants with no arm of their own get the English word here rather than a null or an
		// exception.
		default -> "rotate";
		};
	}
}
