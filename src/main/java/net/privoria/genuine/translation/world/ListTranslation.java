/*
 * Supplies the word "list" in each listed language: INSTANCE answers translateInternal with a
 * switch over Localization that returns one fixed literal per constant.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ListTranslation extends WorldTranslation {

  /**
   * Shared object used in place of new instances; construction is limited to subclasses and this
   * package.
   */
  public static final ListTranslation INSTANCE = new ListTranslation();

  protected ListTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    // Each case returns its literal exactly as written, casing included, so DE gives "Liste" and
    // PT "Lista" while most others are lower case; a null argument throws NullPointerException.
    return switch (localization) {
    case AF -> "lys";
    case AM -> "ዝርዝር";
    case AR -> "قائمة";
    case BE -> "спіс";
    case BG -> "списък";
    case CA -> "llista";
    case CS -> "seznam";
    case DA -> "liste";
    case DE -> "Liste";
    case EL -> "λίστα";
    case EN -> "list";
    case ES -> "lista";
    case ET -> "nimekiri";
    case FA -> "فهرست";
    case FI -> "lista";
    case FR -> "liste";
    case GA -> "liosta";
    case HI -> "सूची";
    case HR -> "popis";
    case HU -> "lista";
    case IN -> "daftar";
    case IS -> "listi";
    case IT -> "elenco";
    case IW -> "רשימה";
    case JA -> "リスト";
    case KO -> "명부";
    case LT -> "sąrašas";
    case LV -> "saraksts";
    case MK -> "листа";
    case MS -> "senarai";
    case MT -> "lista";
    case NL -> "lijst";
    case NO -> "liste";
    case PL -> "lista";
    case PT -> "Lista";
    case RO -> "listă";
    case RU -> "список";
    case SK -> "zoznam";
    case SL -> "Seznam";
    case SQ -> "listë";
    case SR -> "листа";
    case SV -> "lista";
    case SW -> "orodha";
    case TH -> "รายการ";
    case TL -> "listahan";
    case TR -> "liste";
    case UK -> "список";
    case VI -> "danh sách";
    case ZH -> "名单";
    // Constants without their own case fall back to the English text, so every non-null argument
    // yields a non-null string.
    default -> "list";
    };
  }
}
