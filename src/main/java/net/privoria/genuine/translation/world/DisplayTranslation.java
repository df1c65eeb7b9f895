/*
 * Maps each listed Localization constant to a fixed word for "display", and gives the English word
 * for any constant not listed, through one reusable instance.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DisplayTranslation extends WorldTranslation {

	/**
	 * Exposed instance for reuse, since the constructor below cannot be called from outside the
	 * package or subclasses.
	 */
	public static final DisplayTranslation INSTANCE = new DisplayTranslation();

	protected DisplayTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {

		// Passing null makes this switch throw NullPointerException, because no case handles null.
		return switch(localization){
			case PL -> "pokaz";
			case BG -> "показ";
			case CS -> "Zobrazit";
			case DA -> "Skærm";
			case DE -> "Anzeige";
			case ET -> "kuva";
			case EL -> "απεικόνιση";
			case EN -> "display";
			case ES -> "monitor";
			case FI -> "näyttö";
			case FR -> "affichage";
			case HU -> "kijelző";
			case IT -> "Visualizzazione";
			case LV -> "displejs";
			case LT -> "displėjus";
			case NL -> "bekijkt";
			case PT -> "exibição";
			case RO -> "afişa";
			case SK -> "zobraziť";
			case SL -> "zaslon";
			case SW -> "kuonyesha";
			case SV -> "visa";
			case HR -> "prikaz";
			case BE -> "дысплей";
			case MT -> "wiri";
			case UK -> "дисплей";
			case TL -> "display";
			case TR -> "Görüntüle";
			case RU -> "дисплей";
			case ZH -> "显示";
			case FA -> "نمایش دادن";
			case IW -> "לְהַצִיג";
			case AR -> "عرض";
			case IN -> "pameran";
			case MS -> "paparan";
			case AF -> "vertoning";
			case AM -> "ማሳያ";
			case NO -> "vise";
			case MK -> "дисплеј";
			case GA -> "taispeáint";
			case HI -> "प्रदर्शन";
			case SQ -> "ekran";
			case IS -> "sýna";
			case SR -> "приказ";
			case KO -> "디스플레이";
			case JA -> "表示";
			case VI -> "trưng bày";
			case TH -> "แสดง";
			case CA -> "visualització";
			// Covers every constant without its own case, including constants added to the enum
			// later, so the switch expression stays exhaustive and still returns a word.
			default -> "display";
		};
	}
	
}
