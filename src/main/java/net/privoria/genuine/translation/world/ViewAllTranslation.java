/*
 * Supplies the localized phrase for "view all" through one shared instance: translateInternal maps
 * each Localization constant to a fixed string in a switch, with English as the fallback.
 * Capitalization is kept exactly as written for each language and this method returns it
 * unchanged. For example, DE gives "Alle ansehen" while FR gives "voir tout".
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ViewAllTranslation extends WorldTranslation {

  /**
   * The class holds no state, so one shared object is enough.
   */
  public static final ViewAllTranslation INSTANCE = new ViewAllTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException rather than reach the
    // default branch.
    return switch (localization) {
    case AF -> "sien alles";
    case AM -> "ሁሉንም ይመልከቱ";
    case AR -> "عرض جميع";
    case BE -> "паглядзець усе";
    case BG -> "виж всички";
    case CA -> "veure tot";
    case CS -> "zobrazit vše";
    case DA -> "se alt";
    case DE -> "Alle ansehen";
    case EL -> "δείτε όλα";
    case EN -> "view all";
    case ES -> "ver todo";
    case ET -> "Vaata kõiki";
    case FA -> "مشاهده همه";
    case FI -> "näytä kaikki";
    case FR -> "voir tout";
    case GA -> "féachaint ar gach";
    case HI -> "सभी को देखें";
    case HR -> "Pogledaj sve";
    case HU -> "összes megtekintése";
    case IN -> "Lihat semua";
    case IS -> "sjá allt";
    case IT -> "guarda tutto";
    case IW -> "צפה בהכל";
    case JA -> "すべて見ます";
    case KO -> "모두보기";
    case LT -> "Peržiūrėti visus";
    case LV -> "apskatīt visus";
    case MK -> "Види се";
    case MS -> "lihat semua";
    case MT -> "ħsieb kollha";
    case NL -> "Bekijk alles";
    case NO -> "se alt";
    case PL -> "Pokaż wszystkie";
    case PT -> "ver tudo";
    case RO -> "Vezi tot";
    case RU -> "посмотреть все";
    case SK -> "zobraziť všetko";
    case SL -> "Poglej vse";
    case SQ -> "Shiko te gjitha";
    case SR -> "погледати све";
    case SV -> "visa alla";
    case SW -> "tazama zote";
    case TH -> "ดูทั้งหมด";
    case TL -> "Tingnan lahat";
    case TR -> "hepsini gör";
    case UK -> "подивитись все";
    case VI -> "xem tất cả";
    case ZH -> "查看全部";
    // Any Localization constant not listed above ends up here and gets the same English text as
    // EN.
    default -> "view all";
    };
  }

}
