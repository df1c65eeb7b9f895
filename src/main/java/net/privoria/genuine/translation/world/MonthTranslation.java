/*
 * Maps each Localization constant to that language's singular word for "month", with English
 * "month" for any constant that has no case of its own. The class holds no state; its one shared
 * instance answers through the overridden translateInternal switch.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MonthTranslation extends WorldTranslation {

  /**
   * One shared instance is enough because the class has no fields.
   */
  public static final MonthTranslation INSTANCE = new MonthTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Some constants share a word, e.g. AF and NL give "maand", and BG, MK and SR give "месец".
    // Casing follows each entry, so CS gives a capitalized "Měsíc".
    return switch(localization) {
      case AF -> "maand";
      case AM -> "ወር";
      case AR -> "شهر";
      case BE -> "месяц";
      case BG -> "месец";
      case CS -> "Měsíc";
      case CA -> "mes";
      case ZH -> "月";
      case HR -> "mjesec";
      case DA -> "måned";
      case NL -> "maand";
      case EN -> "month";
      case ET -> "kuu";
      case FA -> "ماه";
      case TL -> "buwan";
      case FI -> "kuukausi";
      case FR -> "mois";
      case DE -> "Monat";
      case EL -> "μήνας";
      case HI -> "महीना";
      case HU -> "hónap";
      case IS -> "mánuði";
      case IN -> "bulan";
      case GA -> "mí";
      case IT -> "mese";
      case IW -> "חוֹדֶשׁ";
      case JA -> "月";
      case KO -> "달";
      case LV -> "mēnesis";
      case LT -> "mėnuo";
      case MS -> "bulan";
      case MK -> "месец";
      case MT -> "xahar";
      case NO -> "måned";
      case PL -> "miesiąc";
      case PT -> "mês";
      case RO -> "lună";
      case RU -> "месяц";
      case SR -> "месец";
      case SK -> "mesiac";
      case SL -> "mesec";
      case ES -> "mes";
      case SW -> "mwezi";
      case SV -> "månad";
      case TH -> "เดือน";
      case TR -> "ay";
      case UK -> "місяць";
      case VI -> "tháng";
      case SQ -> "muaj";
      // Constants not listed fall back to English, while a null localization makes the switch
      // throw NullPointerException.
      default -> "month";
    };
  }

}
