/*
 * Maps each Localization constant to a fixed word for an ongoing search, through one shared
 * WorldTranslation instance. Each listed constant returns a hard-coded string, and any other
 * constant gets the English word. The protected constructor means that outside this package only
 * subclasses can create instances, so other callers use INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SearchingTranslation extends WorldTranslation {

  public static final SearchingTranslation INSTANCE = new SearchingTranslation();

  protected SearchingTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    // A null argument throws NullPointerException because this is a switch on an enum. The default
    // arm keeps the switch expression exhaustive.
    return switch(localization) {
      case AF -> "soek";
      case AM -> "ፍለጋ";
      case AR -> "يبحث";
      case BE -> "пошук";
      case BG -> "търсене";
      case CA -> "recerca";
      case CS -> "vyhledávání";
      case DA -> "søger";
      case DE -> "Suche";
      case EL -> "ερευνητικός";
      case EN -> "searching";
      case ES -> "buscando";
      case ET -> "otsing";
      case FA -> "جستجوکردن";
      case FI -> "etsiminen";
      case FR -> "recherche";
      case GA -> "cuardach";
      case HI -> "खोज कर";
      case HR -> "pretraživanje";
      case HU -> "keresés";
      case IN -> "pencarian";
      case IS -> "Leita";
      case IT -> "ricerca";
      case IW -> "חיפוש";
      case JA -> "検索";
      case KO -> "수색";
      case LT -> "paieška";
      case LV -> "meklēšana";
      case MK -> "пребарување";
      case MS -> "mencari";
      case MT -> "tiftix";
      case NL -> "zoeken";
      case NO -> "søker";
      case PL -> "badawczy";
      case PT -> "procurando";
      case RO -> "in cautarea";
      case RU -> "поиск";
      case SK -> "vyhľadávanie";
      case SL -> "Iskanje";
      case SQ -> "kërkim";
      case SR -> "у потрази";
      case SV -> "sökande";
      case SW -> "kutafuta";
      case TH -> "ค้นหา";
      // TL returns the same English string as the default arm, so this case gives the same result
      // as leaving TL unlisted.
      case TL -> "searching";
      case TR -> "Aranıyor";
      case UK -> "пошук";
      case VI -> "đang tìm kiếm";
      case ZH -> "搜索";
      // This arm is reached by any constant not listed above, and it returns the English word.
      default -> "searching";
    };
  }
}
