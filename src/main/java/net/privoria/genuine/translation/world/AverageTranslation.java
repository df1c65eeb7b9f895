/*
 * Supplies the word for an average in each supported language, as a WorldTranslation subclass with
 * one shared instance. Its translateInternal override returns a fixed string for each Localization
 * constant. The mapping holds no state, so repeated calls with the same constant give the same
 * string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AverageTranslation extends WorldTranslation {

  /**
   * Single stateless instance shared by all lookups.
   */
  public static final AverageTranslation INSTANCE = new AverageTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Passing null throws NullPointerException from the switch rather than reaching the default
    // branch.
    return switch (localization) {
      case AF -> "gemiddelde";
      case AM -> "አማካይ";
      case AR -> "معدل";
      case BE -> "сярэдні";
      case BG -> "средно аритметично";
      case CA -> "mitjana";
      case CS -> "Průměr";
      case DA -> "gennemsnit";
      case DE -> "Durchschnitt";
      case EL -> "μέση τιμή";
      case EN -> "average";
      case ES -> "promedio";
      case ET -> "keskmine";
      case FA -> "میانگین";
      case FI -> "keskiverto";
      case FR -> "moyenne";
      case GA -> "meán";
      case HI -> "औसत";
      case HR -> "prosječan";
      case HU -> "átlagos";
      case IN -> "rata-rata";
      case IS -> "Meðal";
      case IT -> "media";
      case IW -> "מְמוּצָע";
      case JA -> "平均";
      case KO -> "평균";
      case LT -> "vidutinis";
      case LV -> "vidējais";
      case MK -> "просечната";
      case MS -> "purata";
      case MT -> "medja";
      case NL -> "gemiddelde";
      case NO -> "gjennomsnitt";
      case PL -> "średni";
      case PT -> "média";
      case RO -> "in medie";
      case RU -> "в среднем";
      case SK -> "priemerný";
      case SL -> "Povprečna";
      case SQ -> "mesatare";
      case SR -> "просек";
      case SV -> "genomsnitt";
      case SW -> "kila";
      case TH -> "เฉลี่ย";
      case TL -> "karaniwan";
      case TR -> "ortalama";
      case UK -> "середній";
      case VI -> "Trung bình cộng";
      case ZH -> "平均";
      // Constants with no case of their own get the English word, which is identical to the EN
      // result.
      default -> "average";
    };
  }

}
