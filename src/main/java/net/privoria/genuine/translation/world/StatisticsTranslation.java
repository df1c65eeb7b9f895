/*
 * Returns the word for statistics in the language chosen by a Localization value, as a
 * WorldTranslation subclass whose translateInternal override is a single switch over that enum.
 * Each case returns a fixed string literal. Any constant without a case falls to the default,
 * which gives the same English text as EN. The shared INSTANCE holds no fields, so one object can
 * serve every caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class StatisticsTranslation extends WorldTranslation
{
  /**
   * Shared instance. The class declares no constructor, so Java's implicit public one still lets
   * other code create more copies, and each behaves identically.
   */
  public static final StatisticsTranslation INSTANCE = new StatisticsTranslation();

  @Override
  public String translateInternal(Localization localization)
  {
    // Switching on a null Localization throws NullPointerException before any case is tested, so
    // callers must pass a non-null value.
    switch(localization)
    {
      case AF:
        return "statistieke";
      case AM:
        return "ስታቲስቲክስ";
      case AR:
        return "الإحصاء";
      case BE:
        return "статыстыка";
      case BG:
        return "статистика";
      case CA:
        return "estadística";
      case CS:
        return "statistika";
      case DA:
        return "statistik";
      case DE:
        return "Statistiken";
      case EL:
        return "στατιστική";
      case EN:
        return "statistics";
      case ES:
        return "estadística";
      case ET:
        return "statistika";
      case FA:
        return "آمار";
      case FI:
        return "tilasto";
      case FR:
        return "statistiques";
      case GA:
        return "staitisticí";
      case HI:
        return "आंकड़े";
      case HR:
        return "statistika";
      case HU:
        return "statisztika";
      case IN:
        return "statistika";
      case IS:
        return "tölfræði";
      case IT:
        return "statistica";
      case IW:
        return "סטָטִיסטִיקָה";
      case JA:
        return "統計";
      case KO:
        return "통계";
      case LT:
        return "statistika";
      case LV:
        return "statistika";
      case MK:
        return "статистика";
      case MS:
        return "statistik";
      case MT:
        return "istatistika";
      case NL:
        return "statistieken";
      case NO:
        return "statistikk";
      case PL:
        return "statystyka";
      case PT:
        return "estatisticas";
      case RO:
        return "statistici";
      case RU:
        return "статистика";
      case SK:
        return "štatistika";
      case SL:
        return "statistika";
      case SQ:
        return "të dhëna statistikore";
      case SR:
        return "статистика";
      case SV:
        return "statistik";
      case SW:
        return "takwimu";
      case TH:
        return "สถิติ";
      // TL returns the English text unchanged, the same as EN and the default branch.
      case TL:
        return "statistics";
      case TR:
        return "istatistik";
      case UK:
        return "статистика";
      case VI:
        return "số liệu thống kê";
      case ZH:
        return "统计";
      // Reached by any Localization constant not listed above. A constant added to the enum
      // without a case here yields English rather than an error.
      default:
        return "statistics";
    }
  }
}
