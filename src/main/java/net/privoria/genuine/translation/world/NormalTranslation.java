/*
 * Maps each Localization constant to the word for normal in that language through a single switch
 * in this override of translateInternal from WorldTranslation. The class keeps no state, so every
 * call with the same constant returns the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NormalTranslation extends WorldTranslation {

  /**
   * Shared instance for callers; the protected constructor leaves creation to this package and
   * subclasses.
   */
  public static final NormalTranslation INSTANCE = new NormalTranslation();

  protected NormalTranslation() {
  }

  @Override
  public String translateInternal(Localization lang) {
    // Switching on an enum throws NullPointerException for a null lang. For example, JA yields
    // "ノーマル" and DE yields "normal".
    return switch (lang) {
      case AF -> "normale";
      case AM -> "የተለመደ";
      case AR -> "طبيعي";
      case BE -> "нармальны";
      case BG -> "нормален";
      case CA -> "normal";
      case CS -> "normální";
      case DA -> "normal";
      case DE -> "normal";
      case EL -> "κανονικός";
      case EN -> "normal";
      case ES -> "normal";
      case ET -> "normaalne";
      case FA -> "طبیعی";
      case FI -> "normaali";
      case FR -> "normal";
      case GA -> "gnáth";
      case HI -> "साधारण";
      case HR -> "normalan";
      case HU -> "normális";
      case IN -> "normal";
      case IS -> "eðlilegt";
      case IT -> "normale";
      case IW -> "נורמלי";
      case JA -> "ノーマル";
      case KO -> "표준";
      case LT -> "normalus";
      case LV -> "normāls";
      case MK -> "нормално";
      case MS -> "normal";
      case MT -> "normali";
      case NL -> "normaal";
      case NO -> "normal";
      case PL -> "normalny";
      case PT -> "normal";
      case RO -> "normal";
      case RU -> "нормальный";
      case SK -> "normálne";
      case SL -> "normalno";
      case SQ -> "normal";
      case SR -> "нормалан";
      case SV -> "normal";
      case SW -> "kawaida";
      case TH -> "ปกติ";
      case TL -> "normal";
      case TR -> "normal";
      case UK -> "нормальний";
      case VI -> "bình thường";
      case ZH -> "正常";
      // Any constant without its own case falls back to the English "normal".
      default -> "normal";
    };
  }
}
