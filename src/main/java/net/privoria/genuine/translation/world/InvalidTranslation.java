/*
 * Maps each Localization constant to a fixed word meaning "not valid", through one switch in
 * translateInternal, with one shared object held in INSTANCE. Nothing is cached or changed between
 * calls; a constant not listed falls to the default branch and gets the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class InvalidTranslation extends WorldTranslation {

  /**
   * Single shared object; with no fields there is nothing per instance to keep apart.
   */
  public static final InvalidTranslation INSTANCE = new InvalidTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException, so a constant is required.
    switch (localization) {
      case AF: return "ongeldig";
      case AM: return "ዋጋ ቢስ";
      case AR: return "غير صالحة";
      case BE: return "несапраўдны";
      case BG: return "невалиден";
      case CA: return "invàlid";
      case CS: return "neplatný";
      case DA: return "ugyldig";
      case DE: return "ungültig";
      case EL: return "Μη έγκυρο";
      case EN: return "invalid";
      case ES: return "inválido";
      case ET: return "kehtetu";
      case FA: return "بی اعتبار";
      case FI: return "pätemätön";
      case FR: return "invalide";
      case GA: return "neamhbhailí";
      case HI: return "अमान्य";
      case HR: return "nevažeći";
      case HU: return "érvénytelen";
      case IN: return "cacat";
      case IS: return "ógild";
      case IT: return "non valido";
      case IW: return "לא חוקי";
      case JA: return "無効";
      case KO: return "무효";
      case LT: return "negaliojantis";
      case LV: return "nederīgs";
      case MK: return "неважечки";
      case MS: return "tidak sah";
      case MT: return "invalidu";
      // NL returns the same text as AF.
      case NL: return "ongeldig";
      case NO: return "ugyldig";
      case PL: return "nieważny";
      case PT: return "inválido";
      case RO: return "invalid";
      case RU: return "Не правильный";
      case SK: return "neplatný";
      case SL: return "neveljaven";
      // SQ and RO both return the same spelling as EN.
      case SQ: return "invalid";
      case SR: return "неважећи";
      case SV: return "ogiltig";
      case SW: return "batili";
      case TH: return "โมฆะ";
      case TL: return "walang bisa";
      case TR: return "geçersiz";
      case UK: return "недійсний";
      case VI: return "không hợp lệ";
      case ZH: return "无效";
      // Catches any constant without its own case and returns the EN text.
      default: return "invalid";
    }
  }

}
