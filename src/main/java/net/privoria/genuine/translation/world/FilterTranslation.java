/*
 * Supplies the localized word for "filter" for each Localization, as an override of
 * WorldTranslation's translateInternal. Like FilledTranslation, it is used through one static
 * instance, and its answer depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FilterTranslation extends WorldTranslation
{

  /**
   * Single reusable object; there is no per-instance state that would call for more.
   */
  public static final FilterTranslation INSTANCE = new FilterTranslation();

  @Override
  public String translateInternal(Localization localization)
  {
    // Several locales, such as DA, ET, NL, NO and AF, reuse the English spelling. A result equal
    // to "filter" therefore does not show that the default branch was taken.
    return switch(localization)
    {
      case EN -> "filter";
      case AR -> "منقي";
      case BG -> "филтър";
      case CA -> "filtre";
      case CS -> "filtr";
      case DA -> "filter";
      case DE -> "Filter";
      case EL -> "φίλτρο";
      case ES -> "filtrar";
      case ET -> "filter";
      case FI -> "suodattaa";
      case FR -> "filtre";
      case GA -> "scagaire";
      case HR -> "filtar";
      case HU -> "szűrő";
      case IS -> "sía";
      case IT -> "filtro";
      case LT -> "filtras";
      case LV -> "filtrs";
      case NL -> "filter";
      case NO -> "filter";
      case PL -> "filtr";
      case PT -> "filtro";
      case RO -> "filtru";
      case SK -> "filter";
      case SL -> "filter";
      case SV -> "filtrera";
      case BE -> "фільтр";
      case MK -> "филтер";
      case SQ -> "filtër";
      case SR -> "филтер";
      case TR -> "filtre";
      case UK -> "фільтр";
      case RU -> "фильтр";
      case AF -> "filter";
      case AM -> "ማጣሪያ";
      case HI -> "फिल्टर";
      case IN -> "filter";
      case IW -> "מסנן";
      case JA -> "フィルタ";
      case KO -> "필터";
      case MS -> "penapis";
      case MT -> "filtru";
      case SW -> "filter";
      case TH -> "กรอง";
      case TL -> "filter";
      case VI -> "lọc";
      case ZH -> "过滤";
      case FA -> "صافی";
      // Localizations not listed above get English here. Passing null instead throws
      // NullPointerException from the switch.
      default -> "filter";
    };
  }

}
