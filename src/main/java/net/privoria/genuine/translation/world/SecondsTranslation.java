/*
 * Returns the word for "seconds" in the language of a given Localization by overriding
 * translateInternal from WorldTranslation with one switch over the enum constants. Every branch
 * returns a fixed string literal, so the class keeps no state and the shared INSTANCE can serve
 * all callers. Constants without a case fall through to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SecondsTranslation
    extends WorldTranslation {

  /**
   * Shared instance; since the class has no fields, reusing this one object gives the same result
   * as creating a new one.
   */
  public final static SecondsTranslation INSTANCE = new SecondsTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // Switching on a null localization throws NullPointerException before any case is checked, so
    // callers must pass a constant.
    switch (localization) {
    
      case PL:
        return "sekundy";

      case BE:
        // BE, RU and UK each return this same literal from their own case, so changing one
        // language's word means editing only that case.
        return "секунд";
      case BG:
        return "секунди";
      case RU:
        return "секунд";
      case UK:
        return "секунд";

      case CA:
        return "segon";
      case CS:
        return "sekundy";
      case DA:
        return "sekunder";
      case DE:
        return "Sekunden";
      case ET:
        return "sekundit";
      case ES:
        return "segundos";
      case FI:
        return "sekuntia";
      case FR:
        return "secondes";
      case GA:
        return "soicind";
      case HI:
        return "सेकंड";
      case IN:
        return "detik";
      case IT:
        return "secondi";
      case LV:
        return "sekundes";
      case NL:
        return "secondes";
      case NO:
        return "sekunder";
      case PT:
        return "segundos";
      case RO:
        return "secunde";
      case TL:
        return "segundo";
      case VI:
        return "giây";
      case SW:
        return "sekunde";
      case SK:
        return "sekundy";
      case SL:
        return "sekund";
      case SR:
        return "секунде";
      case HR:
        return "sekundi";
      case SV:
        return "sekunder";
      case TR:
        return "Saniye";
      
      case IW:
        return "שניות";
      
      case ZH:
        return "秒";
      
      case JA:
        return "秒";
      case KO:
        return "초";
      
      case EN:
        return "seconds";
      
      case AR:
        return "ثواني";
      case AM:
        return "ሰከንዶች";
      
      case HU:
        return "másodperc";
      
      case MS:
        return "saat";
      
      case LT:
        return "sekundžių";
      case TH:
        return "วินาที";
      
      case MT:
        return "sekondi";
      case EL:
        return "δευτερόλεπτα";
      case FA:
        return "ثانیه";
      
      case AF:
        return "sekondes";
      case IS:
        return "sekúndur";
        
      case MK:
        return "секунди";
      case SQ:
        return "sekonda";
        
      // Any constant without its own case gets the English text, the same string the EN case
      // returns.
      default:
        return "seconds";
    
    }
  }
  
}
