/*
 * Returns a fixed word for "centered" chosen by Localization, one literal per language in a single
 * switch expression with no state, so the result depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CenteredTranslation extends WorldTranslation {

  /**
   * Shared instance created at class initialisation; with no fields, one object serves every
   * caller.
   */
  public static final CenteredTranslation INSTANCE = new CenteredTranslation();

  /**
   * Protected, so subclasses and same-package code can still make instances besides INSTANCE.
   */
  protected CenteredTranslation() {

  }

  @Override
  public String translateInternal(final Localization localization) {
    // A null localization throws NullPointerException here, as an enum switch has no null case.
    return switch (localization) {
      // Covers EN and any constant without its own case, so e.g. an unlisted Localization returns
      // "centered".
      default -> "centered"; // EN
      case AF -> "gesentreer";
      case AM -> "ማዕከላዊ";
      case AR -> "تركزت";
      case BE -> "у цэнтры ўвагі";
      case BG -> "центриран";
      case CA -> "centrada";
      case CS -> "soustředěný";
      case DA -> "centreret";
      case DE -> "zentriert";
      case ES -> "centrado";
      case ET -> "tsentreeritud";
      case EL -> "επικεντρωμένος";
      case FA -> "محور";
      case FI -> "keskittynyt";
      case FR -> "centré";
      case GA -> "ceal";
      case HI -> "केंद्रित";
      case HR -> "centriran";
      case HU -> "központú";
      case IN -> "terpusat";
      case IS -> "miðju";
      case IT -> "centrato";
      case IW -> "מְרוּכָּז";
      case JA -> "中心";
      case KO -> "중심";
      case LT -> "centre";
      case LV -> "centrēts";
      case MK -> "центриран";
      case MS -> "berpusat";
      case MT -> "iċċentrat";
      case NL -> "gecentreerd";
      case NO -> "sentrert";
      case PL -> "wyśrodkowany";
      case PT -> "centrado";
      case RO -> "centrat";
      case RU -> "центрированный";
      case SK -> "zameraný";
      case SL -> "osredotočeno";
      case SQ -> "i përqendruar";
      case SR -> "усредсређен";
      case SV -> "centrerad";
      case SW -> "katikati";
      case TH -> "กึ่งกลาง";
      case TL -> "nakasentro";
      case TR -> "merkezli";
      case UK -> "центральний";
      case VI -> "tập trung";
      case ZH -> "集中";
    };
  }

}
