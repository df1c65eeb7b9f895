/*
 * Maps each Localization to the singular word for direction, one fixed literal per constant, in
 * the same switch shape as the plural table.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class DirectionSingularTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {

    // There is no default arm, so the compiler requires a case for every Localization constant. A
    // null argument throws NullPointerException before any case is tried.
    return switch (localization) {
      case EN -> "direction";
      case AF -> "rigting";
      case SQ -> "drejtim";
      case AM -> "አቅጣጫ";
      case AR -> "اتجاه";
      case BE -> "напрамак";
      case BG -> "посока";
      case CA -> "direcció";
      case ZH -> "方向";
      case HR -> "smjer";
      case CS -> "směr";
      case DA -> "retning";
      case NL -> "richting";
      case ET -> "suund";
      case TL -> "direksyon";
      case FI -> "suunta";
      case FR -> "instruction";
      case DE -> "Richtung";
      case EL -> "κατεύθυνση";
      case IW -> "כיוון";
      case HI -> "दिशा";
      case HU -> "irány";
      case IS -> "átt";
      case IN -> "arah";
      case GA -> "treo";
      case IT -> "direzione";
      case JA -> "方向";
      case KO -> "방향";
      case LV -> "vadība";
      case LT -> "kryptis";
      case MK -> "насока";
      case MS -> "arah";
      case MT -> "direzzjoni";
      case NO -> "retning";
      case FA -> "جهت";
      case PL -> "kierunek";
      case PT -> "direção";
      // The compiler turns the Unicode escape into a single character, so the returned string
      // holds the spelled word, not backslash text.
      case RO -> "direc\u0163ie";
      case RU -> "направление";
      case SR -> "правац";
      case SK -> "smer";
      case SL -> "smer";
      case ES -> "dirección";
      case SW -> "mwelekeo";
      case SV -> "riktning";
      case TH -> "ทิศทาง";
      case TR -> "yön";
      case UK -> "напрямок";
      case VI -> "phương hướng";
    };
  }

}
