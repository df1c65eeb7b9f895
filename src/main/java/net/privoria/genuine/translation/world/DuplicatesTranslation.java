/*
 * Maps each Localization constant to a word for duplicates, as a fixed string returned by this
 * override of WorldTranslation's translateInternal. It keeps no state, so the shared instance
 * answers any call in any order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DuplicatesTranslation extends WorldTranslation {

  /**
   * Shared instance; since no constructor is declared, the implicit public one also lets callers
   * create further instances.
   */
  public static final DuplicatesTranslation INSTANCE = new DuplicatesTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException; for example FR returns
    // "doublons", while MK and SR share "дупликати".
    return switch (localization) {
      case AF -> "duplikate";
      case AM -> "የተባዙትን";
      case AR -> "التكرارات";
      case BE -> "дублікаты";
      case BG -> "дубликати";
      case CA -> "duplicats";
      case CS -> "duplikáty";
      case DA -> "dubletter";
      case DE -> "Duplikate";
      case EL -> "διπλότυπα";
      case EN -> "duplicates";
      case ES -> "duplicados";
      case ET -> "duplikaadid";
      case FA -> "تکراری";
      case FI -> "kaksoiskappaleet";
      case FR -> "doublons";
      case GA -> "dúblaigh";
      case HI -> "डुप्लिकेट";
      case HR -> "duplikati";
      case HU -> "ismétlődések";
      case IN -> "duplikat";
      case IS -> "tvítekningar";
      case IT -> "duplicati";
      case IW -> "כפילויות";
      case JA -> "重複";
      case KO -> "중복";
      case LT -> "dublikatai";
      case LV -> "dublikāti";
      case MK -> "дупликати";
      case MS -> "pendua";
      case MT -> "duplikati";
      case NL -> "duplicaten";
      case NO -> "duplikater";
      case PL -> "duplikaty";
      case PT -> "duplicatas";
      case RO -> "duplicate";
      case RU -> "дубликаты";
      case SK -> "duplikáty";
      case SL -> "dvojnikov";
      case SQ -> "kopje identike";
      case SR -> "дупликати";
      case SV -> "dubbletter";
      case SW -> "marudio";
      case TH -> "ที่ซ้ำกัน";
      case TL -> "duplikado";
      case TR -> "çiftleri";
      case UK -> "дублікати";
      case VI -> "bản sao";
      case ZH -> "重复";
      // Unlisted constants get the English "duplicates", matching the EN case.
      default -> "duplicates";
    };
  }

}
