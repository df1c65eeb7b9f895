/*
 * Maps each Localization constant to a fixed word for "open" in that language; callers use the
 * shared instance, since the class keeps no state and each call only selects a literal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

public class OpenTranslation implements ITranslation {

  /**
   * One stateless instance is enough for every caller, so they share it rather than allocating new
   * ones.
   */
  public static final OpenTranslation INSTANCE = new OpenTranslation();

  @Override
  public String translate(final Localization localization) {

    // A null localization makes this switch throw NullPointerException; the default branch does
    // not catch it.
    return switch (localization) {
      case AF -> "oop";
      case AM -> "ክፈት";
      case AR -> "افتح";
      case BE -> "адкрыты";
      case BG -> "отворен";
      case CA -> "obert";
      case CS -> "otevřeno";
      case DA -> "åben";
      case DE -> "öffnen";
      case EL -> "Άνοιξε";
      case EN -> "open";
      case ES -> "abierto";
      case ET -> "avatud";
      case FA -> "باز کن";
      case FI -> "avata";
      case FR -> "ouvrir";
      case GA -> "oscailte";
      case HI -> "खुला";
      case HR -> "otvoren";
      case HU -> "nyisd ki";
      case IN -> "Buka";
      case IS -> "opinn";
      case IT -> "Aperto";
      case IW -> "לִפְתוֹחַ";
      case JA -> "開いた";
      case KO -> "열다";
      case LT -> "atviras";
      case LV -> "atvērts";
      case MK -> "отворен";
      case MS -> "buka";
      case MT -> "miftuħa";
      case NL -> "open";
      case NO -> "åpen";
      case PL -> "otwarty";
      case PT -> "aberto";
      case RO -> "deschis";
      case RU -> "открытый";
      case SK -> "otvorený";
      case SL -> "odprto";
      case SQ -> "hapur";
      case SR -> "отворен";
      case SV -> "öppen";
      case SW -> "wazi";
      case TH -> "เปิด";
      case TL -> "bukas";
      case TR -> "açık";
      case UK -> "ВІДЧИНЕНО";
      case VI -> "mở";
      case ZH -> "打开";
      // Any constant not listed above falls back to the English word, the same text EN returns.
      default -> "open";
    };
  }
}
