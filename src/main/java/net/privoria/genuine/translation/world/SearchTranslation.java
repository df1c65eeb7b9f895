/*
 * Maps each Localization constant to a fixed word for the act of searching, through one shared
 * WorldTranslation instance. Each listed constant returns its own hard-coded string, and every
 * other constant falls through to the English word. No state is kept, so the result depends only
 * on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SearchTranslation extends WorldTranslation {

  /**
   * Shared instance; the implicit constructor is public because the class is, so other instances
   * can still be created.
   */
  public static final SearchTranslation INSTANCE = new SearchTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A switch on an enum throws NullPointerException for a null argument.
    return switch(localization) {
      case AF -> "soek";
      case AM -> "ፍለጋ";
      case AR -> "بحث";
      case BE -> "Пошук";
      case BG -> "Търсене";
      case CA -> "cerca";
      case CS -> "Hledat";
      case DA -> "Søg";
      case DE -> "suchen";
      case EL -> "Αναζήτηση";
      case EN -> "search";
      case ES -> "buscar";
      case ET -> "otsing";
      case FA -> "جستجو";
      case FI -> "haku";
      case FR -> "rechercher";
      case GA -> "cuardaigh";
      case HI -> "खोज";
      case HR -> "Pretraži";
      case HU -> "Keresés";
      case IN -> "Telusuri";
      case IS -> "leita";
      case IT -> "Cerca";
      case IW -> "חפש";
      case JA -> "検索";
      case KO -> "검색";
      case LT -> "Ieškoti";
      case LV -> "Meklēt";
      case MK -> "Барај";
      case MS -> "Cari";
      case MT -> "tfittxija";
      case NL -> "zoeken";
      case NO -> "søk";
      case PL -> "Szukaj";
      case PT -> "Pesquisar";
      // The Unicode escape is turned into its character before the code is parsed, so the literal
      // holds that character itself.
      case RO -> "Căuta\u0163i";
      case RU -> "Поиск";
      case SK -> "Hľadať";
      case SL -> "Iskanje";
      case SQ -> "kërkim";
      case SR -> "Претражи";
      case SV -> "Sök";
      case SW -> "Tafuta";
      case TH -> "ค้นหา";
      case TL -> "Paghahanap";
      case TR -> "Ara";
      case UK -> "Пошук";
      case VI -> "Tìm kiếm";
      case ZH -> "搜索";
      // This arm is taken for any constant not named above, so an added Localization constant
      // yields the English word.
      default -> "search";
    };
  }
}
