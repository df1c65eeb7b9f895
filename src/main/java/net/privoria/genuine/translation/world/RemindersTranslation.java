/*
 * Maps each Localization value to the word for reminders in that language, for callers using the
 * WorldTranslation base type. The shared INSTANCE is the handle to use, and translateInternal
 * holds no state, so every call with the same locale returns the same string in any order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RemindersTranslation extends WorldTranslation {

  /**
   * Single shared instance; the protected constructor stops classes outside this package and its
   * subclasses from making more.
   */
  public static final RemindersTranslation INSTANCE = new RemindersTranslation();

  protected RemindersTranslation() {

  }

  @Override
  public String translateInternal(Localization localization) {

    // A Localization constant with no case here falls to the default and gets the English word,
    // the same as EN, so a new enum value still yields a string. A null argument makes the switch
    // throw NullPointerException before any case is chosen.
    return switch (localization) {
    case EN -> "reminders";
    case PL -> "przypomnień";
    case AF -> "aanmanings";
    case AM -> "አስታዋሾች";
    case AR -> "تذكير";
    case BE -> "напамінкі";
    case BG -> "напомняния";
    case CA -> "recordatoris";
    case CS -> "připomenutí";
    case DA -> "påmindelser";
    case DE -> "Erinnerungen";
    case EL -> "υπενθυμίσεις";
    case ES -> "recordatorios";
    case ET -> "meeldetuletusi";
    case FA -> "یادآوری";
    case FI -> "muistutuksia";
    case FR -> "rappels";
    case GA -> "meabhrúcháin";
    case HI -> "अनुस्मारक";
    case HR -> "podsjetnici";
    case HU -> "emlékeztetők";
    case IN -> "pengingat";
    case IS -> "áminningar";
    case IT -> "promemoria";
    case IW -> "תזכורות";
    case JA -> "リマインダ";
    case KO -> "알림";
    case LT -> "Priminimai";
    case LV -> "atgādinājumi";
    case MK -> "потсетници";
    case MS -> "peringatan";
    case MT -> "tfakkiriet";
    case NL -> "herinneringen";
    case NO -> "påminnelser";
    case PT -> "lembretes";
    case RO -> "memento-uri";
    case RU -> "напоминания";
    case SK -> "pripomenutie";
    case SL -> "opomniki";
    case SQ -> "lajmërimeve";
    case SR -> "подсетника";
    case SV -> "påminnelser";
    case SW -> "kuwakumbusha";
    case TH -> "การแจ้งเตือน";
    case TL -> "paalala";
    case TR -> "hatırlatmalar";
    case UK -> "нагадування";
    case VI -> "nhắc nhở";
    case ZH -> "提醒";
    default -> "reminders";
    };
  }
}
