/*
 * Returns the word for "clipboard" in the language of the given Localization, following the same
 * pattern as ClearPreferencesTranslation. There is one shared INSTANCE and a switch expression
 * from language constant to fixed string, with English as the fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ClipboardTranslation extends WorldTranslation {

	/**
	 * Single shared instance: with no per-object state, reusing it is enough.
	 */
	public static final ClipboardTranslation INSTANCE = new ClipboardTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Several languages, for example SK, RO and DA, map to the English word itself. English
		// output therefore does not show by itself that the default arm was taken. A null argument
		// throws NullPointerException.
		return switch(localization) {
			case PL -> "schowek";
			case RU -> "буфер обмена";
			case UK -> "буфер обміну";
			case BE -> "буфер абмену";
			case BG -> "клипборда";
			case MK -> "табла со исечоци";
			case SR -> "Цлипбоард";
			case CS -> "schránka";
			case SK -> "clipboard";
			case EL -> "πρόχειρο";
			case HU -> "vágólap";
			case RO -> "clipboard";
			case DE -> "Zwischenablage";
			case FR -> "presse-papier";
			case ES -> "portapapeles";
			case CA -> "porta-retalls";
			case IT -> "appunti";
			case NL -> "klembord";
			case SV -> "Urklipp";
			case NO -> "utklippstavlen";
			case DA -> "clipboard";
			case KO -> "클립 보드";
			case JA -> "クリップボード";
			case ZH -> "剪贴板";
			case HI -> "क्लिपबोर्ड";
			case IN -> "clipboard";
			case TL -> "clipboard";
			case AR -> "الحافظة";
			case FA -> "کلیپ بورد";
			case TR -> "pano";
			case TH -> "คลิปบอร์ด";
			case VI -> "vào clipboard";
			case PT -> "prancheta";
			case FI -> "leikepöydälle";
			case IS -> "klemmuspjald";
			case IW -> "לוח";
			case SQ -> "clipboard";
			case SL -> "odložišče";
			case HR -> "međuspremnik";
			case ET -> "lõikelauale";
			case LV -> "starpliktuve";
			case LT -> "iškarpinę";
			case EN -> "clipboard";
			case GA -> "gearrthaisce";
			case MT -> "clipboard";
			case AF -> "klipbord";
			case SW -> "clipboard";
			case MS -> "clipboard";
			case AM -> "ቅንጥብ";
			// Fallback for constants with no case of their own; it matches the EN arm.
			default -> "clipboard";
		};
	}
}
