/*
 * Maps each Localization constant to a fixed word for "barcode" through one switch, and exposes a
 * shared INSTANCE so callers need not build their own. Several languages, among them AF, EL, GA,
 * MT, NL, SQ, SW and TL, get the English spelling unchanged.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BarcodeTranslation extends WorldTranslation
{
  /**
   * One shared object is enough because the class keeps no per-call state.
   */
  public static final BarcodeTranslation INSTANCE = new BarcodeTranslation();
  
  @Override
  public String translateInternal( Localization localization )
  {
    // Switching on a null enum value throws NullPointerException, so a null localization fails
    // here instead of falling through to the default below.
    switch( localization )
    {
      case AF: return "barcode";
      case AM: return "የአሞሌ";
      case AR: return "الباركود";
      case BE: return "штрых-код";
      case BG: return "баркод";
      case CA: return "codi de barres";
      case CS: return "čárový kód";
      case DA: return "stregkode";
      case DE: return "Strichcode";
      case EL: return "barcode";
      case EN: return "barcode";
      case ES: return "código de barras";
      case ET: return "vöötkoodi";
      case FA: return "بارکد";
      case FI: return "viivakoodi";
      case FR: return "code-barres";
      case GA: return "barcode";
      case HI: return "बारकोड";
      case HR: return "barkod";
      case HU: return "vonalkód";
      case IN: return "barcode";
      case IS: return "Strikamerki";
      case IT: return "codice a barre";
      case IW: return "ברקוד";
      case JA: return "バーコード";
      case KO: return "바코드";
      case LT: return "brūkšninis kodas";
      case LV: return "svītrkods";
      case MK: return "баркод";
      case MS: return "kod bar";
      case MT: return "barcode";
      case NL: return "barcode";
      case NO: return "strekkode";
      case PL: return "kod kreskowy";
      case PT: return "código de barras";
      case RO: return "cod de bare";
      case RU: return "штрих-код";
      case SK: return "čiarový kód";
      case SL: return "črtne kode";
      case SQ: return "barcode";
      case SR: return "баркод";
      case SV: return "streckkod";
      case SW: return "barcode";
      case TH: return "บาร์โค้ด";
      case TL: return "barcode";
      case TR: return "barkod";
      case UK: return "штрих-код";
      case VI: return "mã vạch";
      case ZH: return "条形码";
    }
    // Reached for any Localization constant without a case above, so the method never returns null
    // and falls back to the English word.
    return "barcode";
  }
}
