/*
 * Supplies the localized text for "newest" through one shared instance. A caller passes a
 * Localization constant to translateInternal, which picks the matching string in a switch. Any
 * constant without its own case falls back to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NewestTranslation extends WorldTranslation {
  
  /**
   * Single shared instance. The class declares no instance state of its own, so every caller can
   * reuse this object.
   */
  public static final NewestTranslation INSTANCE = new NewestTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes the switch throw NullPointerException before any case is tried.
    // Strings keep their casing as written: BG gives "Най-новият" while DA gives "nyeste". Some
    // codes share a value, such as IN and MS both returning "terbaru".
    switch (localization) {
    case AF: return "nuutste";
    case AM: return "አዲስ";
    case AR: return "أحدث";
    case BE: return "найноўшы";
    case BG: return "Най-новият";
    case CA: return "el més nou";
    case CS: return "Nejnovější";
    case DA: return "nyeste";
    case DE: return "neueste";
    case EL: return "Το νεότερο";
    case EN: return "newest";
    case ES: return "más nuevo";
    case ET: return "uusim";
    case FA: return "جدید ترین";
    case FI: return "uusin";
    case FR: return "plus récent";
    case GA: return "is nua";
    case HI: return "नवीनतम";
    case HR: return "najnoviji";
    case HU: return "legújabb";
    case IN: return "terbaru";
    case IS: return "nýjasta";
    case IT: return "più recente";
    case IW: return "החדש ביותר";
    case JA: return "最新";
    case KO: return "최신";
    case LT: return "Naujausias";
    case LV: return "jaunākais";
    case MK: return "најновиот";
    case MS: return "terbaru";
    case MT: return "aktar ġodda";
    case NL: return "nieuwste";
    case NO: return "nyeste";
    case PL: return "Najnowszy";
    case PT: return "o mais novo";
    case RO: return "cele mai noi";
    case RU: return "новейший";
    case SK: return "najnovším";
    case SL: return "najnovejše";
    case SQ: return "ri";
    case SR: return "најновији";
    case SV: return "nyaste";
    case SW: return "mpya zaidi";
    case TH: return "ใหม่ล่าสุด";
    case TL: return "pinakabago";
    case TR: return "en yeni";
    case UK: return "новітній";
    case VI: return "mới nhất";
    case ZH: return "最新";
    // Reached by any Localization constant not listed above, and returns the same text as EN.
    default: return "newest";
    }
  }

}
