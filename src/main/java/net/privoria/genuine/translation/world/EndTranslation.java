/*
 * Returns a fixed word for "end" for each Localization constant, defaulting to English when a
 * constant has no entry. One shared instance carries the translateInternal override, which picks
 * the word with a single switch expression and keeps no state between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class EndTranslation extends WorldTranslation {

  /**
   * The class has no fields, so callers can share this instance and always get the same result for
   * the same constant.
   */
  public static final EndTranslation INSTANCE = new EndTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each case yields a literal string; for example, FR returns "fin" and ZH returns "结束".
    // Passing null raises NullPointerException, because no case handles null.
    return switch (localization) {
      case AF -> "einde";
      case AM -> "መጨረሻ";
      case AR -> "نهاية";
      case BE -> "канец";
      case BG -> "край";
      case CA -> "final";
      case CS -> "konec";
      case DA -> "ende";
      case DE -> "Ende";
      case EL -> "τέλος";
      case EN -> "end";
      case ES -> "final";
      case ET -> "lõpp";
      case FA -> "پایان";
      case FI -> "pää";
      case FR -> "fin";
      case GA -> "deireadh";
      case HI -> "अंत";
      case HR -> "kraj";
      case HU -> "vég";
      case IN -> "akhir";
      case IS -> "enda";
      case IT -> "fine";
      case IW -> "סוף";
      case JA -> "終了";
      case KO -> "끝";
      case LT -> "pabaiga";
      case LV -> "beigas";
      case MK -> "крајот";
      case MS -> "akhir";
      case MT -> "aħħar";
      case NL -> "einde";
      case NO -> "end";
      case PL -> "koniec";
      case PT -> "final";
      case RO -> "capăt";
      case RU -> "конец";
      case SK -> "koniec";
      case SL -> "konec";
      case SQ -> "fund";
      case SR -> "крај";
      case SV -> "änden";
      case SW -> "mwisho";
      case TH -> "ปลาย";
      case TL -> "katapusan";
      case TR -> "Son";
      case UK -> "кінець";
      case VI -> "chấm dứt";
      case ZH -> "结束";
      // Constants not matched above get the English "end", so an unlisted localization still
      // receives a usable string.
      default -> "end";
    };
  }

}
