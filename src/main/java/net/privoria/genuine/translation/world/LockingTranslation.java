/*
 * Supplies the word for locking in each supported language. A shared instance overrides
 * translateInternal and maps a Localization constant to a fixed string in one switch expression,
 * falling back to English.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LockingTranslation extends WorldTranslation {

  /**
   * Single shared instance. The class keeps no per-object state, so one object can serve every
   * caller.
   */
  public static final LockingTranslation INSTANCE = new LockingTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each case returns a literal string. A null localization makes the switch throw
    // NullPointerException instead of reaching the default arm.
    return switch (localization) {
      case AF -> "sluiting";
      case AM -> "መቆለፍ";
      case AR -> "قفل";
      case BE -> "блакіроўка";
      case BG -> "заключване";
      case CA -> "tancament";
      case CS -> "zamykací";
      case DA -> "låsning";
      case DE -> "Sperrung";
      case EL -> "κλείδωμα";
      case EN -> "locking";
      case ES -> "bloqueo";
      case ET -> "lukustamine";
      case FA -> "قفل";
      case FI -> "lukitus";
      case FR -> "verrouillage";
      case GA -> "Glasáil";
      case HI -> "ताला";
      case HR -> "zaključavanje";
      case HU -> "záró";
      case IN -> "penguncian";
      case IS -> "læsa";
      case IT -> "bloccaggio";
      case IW -> "נְעִילָה";
      case JA -> "ロッキング";
      case KO -> "잠금";
      case LT -> "užraktas";
      case LV -> "atslēga";
      case MK -> "заклучување";
      case MS -> "mengunci";
      case MT -> "qfil";
      case NL -> "vergrendeling";
      case NO -> "låse";
      case PL -> "zamykający";
      case PT -> "travamento";
      case RO -> "blocare";
      case RU -> "блокировка";
      case SK -> "zamykací";
      case SL -> "zaklepanje";
      case SQ -> "mbyllje";
      case SR -> "закључавање";
      case SV -> "låsning";
      case SW -> "locking";
      case TH -> "ล็อค";
      case TL -> "naisasara";
      case TR -> "Kilitleniyor";
      case UK -> "блокування";
      case VI -> "khóa";
      case ZH -> "正在上锁";
      // Any constant not listed above gets the English word, so this method never returns null.
      default -> "locking";
    };
  }
}
