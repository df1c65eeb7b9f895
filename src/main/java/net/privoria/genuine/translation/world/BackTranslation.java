/*
 * Maps each listed Localization constant to a fixed rendering of the word "back", and falls back
 * to the English word for anything the switch does not name. The class holds no state. INSTANCE
 * gives callers one shared object, though the implicit public constructor still allows others to
 * be created.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BackTranslation extends WorldTranslation {

  public static final BackTranslation INSTANCE = new BackTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each case returns directly, so no break is needed. Switching on a null localization throws
    // NullPointerException before any case is tested.
    switch(localization) {
      case AF: return "terug";
      case AM: return "ወደኋላ";
      case AR: return "الى الخلف";
      case BE: return "назад";
      case BG: return "обратно";
      case CA: return "esquena";
      case CS: return "Zpět";
      case DA: return "tilbage";
      case DE: return "zurück";
      case EL: return "πίσω";
      case EN: return "back";
      case ES: return "atrás";
      case ET: return "tagasi";
      case FA: return "بازگشت";
      case FI: return "takaisin";
      case FR: return "retour";
      case GA: return "ar ais";
      case HI: return "वापस";
      case HR: return "leđa";
      case HU: return "hát";
      case IN: return "kembali";
      case IS: return "til baka";
      case IT: return "indietro";
      case IW: return "חזור";
      case JA: return "バック";
      case KO: return "뒤로";
      case LT: return "atgal";
      case LV: return "atpakaļ";
      case MK: return "назад";
      case MS: return "belakang";
      case MT: return "lura";
      case NL: return "terug";
      case NO: return "tilbake";
      case PL: return "z powrotem";
      case PT: return "de volta";
      case RO: return "înapoi";
      case RU: return "назад";
      case SK: return "späť";
      case SL: return "nazaj";
      case SQ: return "prapa";
      case SR: return "назад";
      case SV: return "tillbaka";
      case SW: return "nyuma";
      case TH: return "กลับ";
      case TL: return "likod";
      case TR: return "geri";
      case UK: return "назад";
      case VI: return "trở lại";
      case ZH: return "背部";
    }
    // Reached only when the constant has no case above, so an unlisted constant yields the English
    // "back", the same text as EN.
    return "back";
  }
}
