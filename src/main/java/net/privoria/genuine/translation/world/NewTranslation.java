/*
 * Returns the word for "new" in the language of a given Localization. The switch in the
 * translateInternal override is the only logic, and the static INSTANCE gives callers one shared
 * object. Nothing is cached or mutated between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NewTranslation extends WorldTranslation {

  /**
   * The class holds no fields, so this single eagerly created object can be reused by any caller.
   */
  public static final NewTranslation INSTANCE = new NewTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Passing null throws NullPointerException here, since the switch has no null case.
    return switch (localization) {
      case AF -> "nuwe";
      case AM -> "አዲስ";
      case AR -> "الجديد";
      case BE -> "новы";
      case BG -> "нов";
      case CA -> "nou";
      case CS -> "nový";
      case DA -> "ny";
      case DE -> "neu";
      case EL -> "νέος";
      case EN -> "new";
      case ES -> "nuevo";
      case ET -> "uus";
      case FA -> "جدید";
      case FI -> "uusi";
      case FR -> "nouveau";
      case GA -> "nua";
      case HI -> "नया";
      case HR -> "novi";
      case HU -> "új";
      case IN -> "baru";
      case IS -> "ný";
      case IT -> "nuovo";
      case IW -> "חָדָשׁ";
      case JA -> "新しい";
      case KO -> "새로운";
      case LT -> "naujas";
      case LV -> "jauns";
      case MK -> "нови";
      case MS -> "baru";
      case MT -> "ġdid";
      case NL -> "nieuw";
      case NO -> "ny";
      case PL -> "nowy";
      case PT -> "novo";
      case RO -> "nou";
      case RU -> "новый";
      case SK -> "nový";
      case SL -> "novo";
      case SQ -> "i ri";
      case SR -> "нови";
      case SV -> "ny";
      case SW -> "mpya";
      case TH -> "ใหม่";
      case TL -> "bago";
      case TR -> "yeni";
      case UK -> "новий";
      case VI -> "Mới";
      case ZH -> "新";
      // Constants without their own case get the English word "new".
      default -> "new";
    };
  }

}
