/*
 * Supplies the word for "numerical" in each supported language: a shared instance overrides
 * translateInternal, which picks a fixed string per Localization constant and falls back to the
 * English text for any constant without its own case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NumericalTranslation extends WorldTranslation
{
  /**
   * One ready-made instance that callers can reuse; the class holds no fields, so sharing it has
   * no side effects.
   */
  public static final NumericalTranslation INSTANCE = new NumericalTranslation();

  @Override
  public String translateInternal(Localization language)
  {
    // A null language makes this enum switch throw NullPointerException. Separate cases may return
    // identical text, as DA, NO and SV all do.
    return switch (language)
    {
      case EN -> "numerical";
      case AF -> "numeriese";
      case SQ -> "numerik";
      case AM -> "የቁጥር";
      case AR -> "عددي";
      case BE -> "колькасны";
      case BG -> "числен";
      case CA -> "numèric";
      case ZH -> "数字的";
      case HR -> "numerički";
      case CS -> "číselný";
      case DA -> "numerisk";
      case NL -> "numeriek";
      case ET -> "numbriline";
      case TL -> "sa numero";
      case FI -> "numeerinen";
      case FR -> "numérique";
      case DE -> "numerisch";
      case EL -> "αριθμητικός";
      case IW -> "\u05de\u05b4\u05e1\u05e4\u05bc\u05b8\u05e8\u05b4\u05d9";
      case HI -> "संख्यात्मक";
      case HU -> "számszerű";
      case IS -> "tölulegar";
      case IN -> "menurut angka";
      case GA -> "uimhriúil";
      case IT -> "numerico";
      case JA -> "数の";
      case KO -> "수치";
      case LV -> "skaitliskais";
      case LT -> "skaitmeninis";
      case MK -> "нумеричка";
      case MS -> "berangka";
      case MT -> "numeriku";
      case NO -> "numerisk";
      case FA -> "عددی";
      case PL -> "liczbowy";
      case PT -> "numérico";
      case RO -> "numeric";
      case RU -> "численный";
      case SR -> "нумерички";
      case SK -> "číselný";
      case SL -> "numerično";
      case ES -> "numérico";
      case SW -> "namba";
      case SV -> "numerisk";
      case TH -> "เชิงตัวเลข";
      case TR -> "sayısal";
      case UK -> "чисельний";
      case VI -> "bằng số";
      // Any Localization constant without its own case gets the English word here, so no non-null
      // language fails.
      default -> "numerical";
    };
  }
}
