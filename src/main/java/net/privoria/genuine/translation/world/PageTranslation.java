/*
 * Maps each Localization constant to the word for "page" in that language and serves it through
 * the shared INSTANCE. The switch names 49 constants from AF to ZH. Any other constant falls
 * through to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PageTranslation extends WorldTranslation {

  /**
   * One shared instance is created when the class is initialised, and callers use it instead of
   * building their own.
   */
  public final static PageTranslation INSTANCE = new PageTranslation();

  /**
   * Protected, so only code in this package and subclasses can create further instances.
   */
  protected PageTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    // Switching on a null localization throws NullPointerException before any case is tried.
    switch(localization) {
      case AF: return "bladsy";
      case AM: return "ገፅ";
      case AR: return "صفحة";
      case BE: return "старонка";
      case BG: return "страница";
      case CA: return "pàgina";
      case CS: return "strana";
      case DA: return "side";
      case DE: return "Seite";
      case EL: return "σελίδα";
      case EN: return "page";
      case ES: return "página";
      case ET: return "lehekülg";
      case FA: return "صفحه";
      case FI: return "sivu";
      case FR: return "page";
      case GA: return "leathanach";
      case HI: return "पृष्ठ";
      case HR: return "stranica";
      case HU: return "oldal";
      case IN: return "halaman";
      case IS: return "síðu";
      case IT: return "pagina";
      case IW: return "עמוד";
      case JA: return "ページ";
      case KO: return "페이지";
      case LT: return "puslapis";
      case LV: return "lappuse";
      case MK: return "страница";
      case MS: return "halaman";
      case MT: return "paġna";
      case NL: return "bladzijde";
      case NO: return "side";
      case PL: return "strona";
      case PT: return "página";
      case RO: return "pagină";
      case RU: return "страница";
      case SK: return "strana";
      case SL: return "stran";
      case SQ: return "faqe";
      case SR: return "страна";
      case SV: return "sida";
      case SW: return "ukurasa";
      case TH: return "หน้า";
      case TL: return "pahina";
      case TR: return "sayfa";
      case UK: return "сторінка";
      case VI: return "trang";
      case ZH: return "页";
      // Constants without a case here get the English word, so a constant added to Localization
      // still gets a result, English until a case is written for it.
      default: return "page";
    }
  }

}
