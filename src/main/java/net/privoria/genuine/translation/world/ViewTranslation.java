/*
 * Supplies the word for "view" in each supported localization, keyed by the Localization enum,
 * through a switch that returns a fixed string per language and English for the rest; a shared
 * INSTANCE field holds one ready-made object.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ViewTranslation extends WorldTranslation {

  /**
   * The result depends only on the argument, and each string is returned exactly as written, so
   * capitalization varies between languages, e.g. CS gives "Pohled" while DA gives "udsigt".
   */
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException rather than reach the
    // default branch.
    return switch (localization) {
      case AF -> "beskou";
      case AM -> "እይታ";
      case AR -> "رأي";
      case BE -> "выгляд";
      case BG -> "изглед";
      case CA -> "vista";
      case CS -> "Pohled";
      case DA -> "udsigt";
      case DE -> "ansehen";
      case EL -> "θέα";
      case EN -> "view";
      case ES -> "ver";
      case ET -> "vaade";
      case FA -> "چشم انداز";
      case FI -> "näkymä";
      case FR -> "voir";
      case GA -> "amharc";
      case HI -> "राय";
      case HR -> "pogled";
      case HU -> "Kilátás";
      case IN -> "melihat";
      case IS -> "útsýni";
      case IT -> "vista";
      case IW -> "נוף";
      case JA -> "ビュー";
      case KO -> "전망";
      case LT -> "vaizdas";
      case LV -> "skats";
      case MK -> "поглед";
      case MS -> "pandangan";
      case MT -> "fehma";
      case NL -> "bekijken";
      case NO -> "utsikt";
      case PL -> "widok";
      case PT -> "Visão";
      case RO -> "Vezi";
      case RU -> "Посмотреть";
      case SK -> "vyhliadka";
      case SL -> "pogled";
      case SQ -> "pamje";
      case SR -> "поглед";
      case SV -> "se";
      case SW -> "mtazamo";
      case TH -> "ดู";
      case TL -> "tingnan";
      case TR -> "görünüm";
      case UK -> "вид";
      case VI -> "lượt xem";
      case ZH -> "视图";
      // Any Localization constant without its own case falls back to the English word, the same
      // text EN returns.
      default -> "view";
    };
  }

  /**
   * Built once when the class initializes and held in a final field.
   */
  public static final ViewTranslation INSTANCE = new ViewTranslation();
}
