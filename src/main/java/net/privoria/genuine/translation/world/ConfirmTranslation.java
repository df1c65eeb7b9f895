/*
 * Returns a fixed word for the confirm action in the requested language, picked by a switch over
 * Localization. It is reached through a shared INSTANCE and the translateInternal override of
 * WorldTranslation. No state is kept, so each call for the same constant yields the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ConfirmTranslation extends WorldTranslation {

  /**
   * Shared instance built when the class loads. No constructor is declared, so the implicit public
   * one still lets other code create more instances.
   */
  public final static ConfirmTranslation INSTANCE = new ConfirmTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // A null localization makes this switch throw NullPointerException.
    switch(localization) {
      case AF: return "bevestig";
      case AM: return "ለማረጋገጥ";
      case AR: return "تؤكد";
      case BE: return "пацвердзіць";
      case BG: return "потвърждавам";
      case CA: return "confirmar";
      case CS: return "potvrdit";
      case DA: return "bekræfte";
      case DE: return "bestätigen";
      case EL: return "επιβεβαιώνω";
      case EN: return "confirm";
      case ES: return "confirmar";
      case ET: return "kinnitama";
      case FA: return "تایید";
      case FI: return "vahvistaa";
      case FR: return "confirmer";
      case GA: return "dhaingniú";
      case HI: return "की पुष्टि करें";
      case HR: return "potvrditi";
      case HU: return "Jóváhagy";
      case IN: return "memastikan";
      case IS: return "staðfesta";
      case IT: return "Conferma";
      case IW: return "\u05dc\u05b0\u05d0\u05b7\u05e9\u05c1\u05b5\u05e8";
      case JA: return "確かめます";
      case KO: return "확인";
      case LT: return "patvirtinti";
      case LV: return "Apstiprināt";
      case MK: return "потврди";
      case MS: return "mengesahkan";
      case MT: return "jikkonfermaw";
      case NL: return "bevestigen";
      case NO: return "bekrefte";
      case PL: return "potwierdzać";
      case PT: return "confirme";
      case RO: return "Confirmă";
      case RU: return "подтвердить";
      case SK: return "potvrdiť";
      case SL: return "potrditev";
      case SQ: return "konfirmoj";
      case SR: return "потврдити";
      case SV: return "bekräfta";
      case SW: return "kuthibitisha";
      case TH: return "ยืนยัน";
      case TL: return "patunayan";
      case TR: return "onaylamak";
      case UK: return "підтвердити";
      case VI: return "xác nhận";
      case ZH: return "确认";
      // Fallback for constants without their own case. It is capitalized "Confirm", unlike the EN
      // case, so English and an unlisted language can come back with different casing.
      default: return "Confirm";
    }
  }
}
