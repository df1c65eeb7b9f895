/*
 * Returns the singular word for the height notion in each Localization as a fixed literal, with no
 * state and no fallback branch.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class HeightSingularTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// With no default branch, this switch expression must list every Localization constant, so
		// adding a constant to the enum needs a new case here; a null argument throws
		// NullPointerException.
		return switch (localization) {
		case AF -> "hoogte";
		// Java resolves these Unicode escapes to ordinary characters, so the returned string is
		// the same as if the characters were typed directly, as on the other lines.
		case AM -> "\u1241\u1218\u1275";
		case AR -> "ارتفاع";
		case BE -> "вышыня";
		case BG -> "височина";
		case CA -> "altura";
		case CS -> "výška";
		case DA -> "højde";
		case DE -> "Höhe";
		case EL -> "ύψος";
		case EN -> "height";
		case ES -> "altura";
		case ET -> "kõrgus";
		case FA -> "قد";
		case FI -> "korkeus";
		case FR -> "hauteur";
		case GA -> "airde";
		case HI -> "ऊंचाई";
		case HR -> "visina";
		case HU -> "magasság";
		case IN -> "tinggi";
		case IS -> "hæð";
		case IT -> "altezza";
		case IW -> "\u05d2\u05d5\u05b9\u05d1\u05b7\u05d4";
		case JA -> "身長";
		case KO -> "키";
		case LT -> "ūgis";
		case LV -> "augstums";
		case MK -> "висина";
		case MS -> "ketinggian";
		case MT -> "għoli";
		case NL -> "hoogte";
		case NO -> "høyde";
		case PL -> "wysokość";
		case PT -> "altura";
		case RO -> "\u00een\u0103l\u0163ime";
		case RU -> "высота";
		case SK -> "výška";
		case SL -> "višina";
		case SQ -> "lartësi";
		case SR -> "висина";
		case SV -> "höjd";
		case SW -> "urefu";
		case TH -> "ความสูง";
		case TL -> "Taas";
		case TR -> "yükseklik";
		case UK -> "висота";
		case VI -> "chiều cao";
		case ZH -> "高度";
		};
	}

}
