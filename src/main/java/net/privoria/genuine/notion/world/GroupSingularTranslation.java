/*
 * Maps each Localization constant to a fixed singular word for the group notion, returning a
 * string literal and keeping no state between calls.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class GroupSingularTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {
    // A null localization throws NullPointerException before any branch is tried, because the
    // default branch does not match null.
    return switch (localization) {
      case AF -> "groep";
      case AM -> "ቡድን";
      case AR -> "مجموعة";
      case BE -> "група";
      case BG -> "група";
      case CA -> "grup";
      case CS -> "skupina";
      case DA -> "gruppe";
      case DE -> "Gruppe";
      case EL -> "ομάδα";
      case EN -> "group";
      case ES -> "grupo";
      case ET -> "Grupp";
      case FA -> "گروه";
      case FI -> "ryhmä";
      case FR -> "groupe";
      case GA -> "grúpa";
      case HI -> "समूह";
      case HR -> "skupina";
      case HU -> "csoport";
      case IN -> "kelompok";
      case IS -> "hópur";
      case IT -> "gruppo";
      case IW -> "קְבוּצָה";
      case JA -> "グループ";
      case KO -> "그룹";
      case LT -> "grupė";
      case LV -> "grupa";
      case MK -> "група";
      case MS -> "kumpulan";
      case MT -> "grupp";
      case NL -> "groep";
      case NO -> "gruppe";
      case PL -> "Grupa";
      case PT -> "grupo";
      case RO -> "grup";
      case RU -> "группа";
      case SK -> "skupina";
      case SL -> "skupina";
      case SQ -> "grup";
      case SR -> "група";
      case SV -> "grupp";
      case SW -> "kundi";
      case TH -> "กลุ่ม";
      case TL -> "grupo";
      case TR -> "grup";
      case UK -> "група";
      case VI -> "nhóm";
      case ZH -> "组";
      // Any Localization constant not listed above gets the same word as EN, so adding a constant
      // to the enum still compiles and yields this fallback instead of failing.
      default -> "group";
    };
  }
  
}
