/*
 * Maps each Localization constant to the word "replace" in that language, and translateInternal
 * returns it. INSTANCE holds a shared copy. There is no explicit constructor, so the implicit
 * public one lets any class create further instances.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ReplaceTranslation extends WorldTranslation {

	/**
	 * Created eagerly at class initialization and shared by every caller that references it.
	 */
	public static final ReplaceTranslation INSTANCE = new ReplaceTranslation();
	
	/**
	 * Uses the same lookup pattern: a switch expression over the enum, where passing null throws
	 * NullPointerException before any case is tried.
	 */
	@Override
	public String translateInternal(final Localization localization) {
		
	  return switch(localization) {
          case SQ -> "Zëvendëso";
          case AR -> "استبدال";
          case BE -> "замяшчаць";
          case BG -> "Замяна";
          case CA -> "Vols substituir";
          case ZH -> "替换";
          case HR -> "Zamijeni";
          case CS -> "Nahradit";
          case DA -> "Erstat";
          case NL -> "Vervangen";
          case EN -> "replace";
          case ET -> "Asenda";
          case TL -> "Palitan";
          case FI -> "Korvaa";
          case FR -> "remplacer";
          case DE -> "ersetzen";
          case EL -> "Αντικατάσταση";
          case IW -> "החלף";
          case HI -> "बदलें";
          case HU -> "Csere";
          case IS -> "Skipta út";
          case IN -> "Ganti";
          case GA -> "ionad";
          case IT -> "Sostituisci";
          case JA -> "置換";
          case KO -> "바꾸기";
          case LV -> "Aizstāt";
          case LT -> "Pakeisti";
          case MK -> "Замени";
          case MS -> "Ganti";
          case MT -> "jissostitwixxu";
          case NO -> "erstatte";
          case FA -> "جایگزین شود";
          case PL -> "Zastąp";
          case PT -> "Substituir";
          case RO -> "Înlocuiți";
          case RU -> "Заменить";
          case SR -> "Замени";
          case SK -> "Nahradiť";
          case SL -> "Zamenjaj";
          case ES -> "Sustituir";
          case SW -> "Badilisha";
          case SV -> "Ersätt";
          case TH -> "แทนที่";
          case TR -> "Değiştir";
          case UK -> "Замінити";
          case VI -> "Thay thế";
          case AF -> "Vervang";
          case AM -> "ተካ";
          // Constants not listed above get the lowercase English word, which matches the EN case,
          // so a non-null argument always yields some text.
          default -> "replace";
    	};
	}
}
