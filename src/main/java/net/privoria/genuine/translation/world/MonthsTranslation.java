/*
 * Maps each Localization constant to that language's plural word for "months", with English
 * "months" for any constant that has no case of its own. Like the singular lookup, it is stateless
 * and answers through one shared instance's translateInternal switch.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MonthsTranslation extends WorldTranslation {
  
  /**
   * One shared instance is enough because the class has no fields.
   */
  public static final MonthsTranslation INSTANCE = new MonthsTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // For FR, TH, VI, KO, HU, IN and MS the plural is spelled the same as the singular, so
    // choosing between the two lookups changes nothing there. ZH and JA add a counter to "月",
    // giving "个月" and "ヶ月".
    return switch(localization) {
      case AF -> "maande";
      case AM -> "ወራት";
      case AR -> "الشهور";
      case BE -> "месяцы";
      case BG -> "месеца";
      case CS -> "měsíce";
      case CA -> "mesos";
      case ZH -> "个月";
      case HR -> "mjeseci";
      case DA -> "måneder";
      case NL -> "maanden";
      case EN -> "months";
      case ET -> "kuud";
      case FA -> "ماه ها";
      case TL -> "buwan";
      case FI -> "kuukaudet";
      case FR -> "mois";
      case DE -> "Monate";
      case EL -> "μήνες";
      case HI -> "महीने";
      case HU -> "hónap";
      case IS -> "mánuðum";
      case IN -> "bulan";
      case GA -> "míonna";
      case IT -> "mesi";
      case IW -> "חודשים";
      case JA -> "ヶ月";
      case KO -> "달";
      case LV -> "mēnešiem";
      case LT -> "mėnesių";
      case MS -> "bulan";
      case MK -> "месеци";
      case MT -> "xhur";
      case NO -> "måneder";
      case PL -> "miesięcy";
      case PT -> "meses";
      case RO -> "luni";
      case RU -> "месяцы";
      case SR -> "месеци";
      case SK -> "mesiaca";
      case SL -> "mesecev";
      case ES -> "meses";
      case SW -> "miezi";
      case SV -> "månader";
      case TH -> "เดือน";
      // TR is capitalized here as "Aylar", though the singular entry is lowercase "ay".
      case TR -> "Aylar";
      case UK -> "місяці";
      case VI -> "tháng";
      case SQ -> "muaj";
      // Unlisted constants get English "months".
      default -> "months";
    };
  }

}
