/*
 * Translates the singular word for quantity with a switch over named Localization constants, so
 * results depend on constant names rather than their order; any constant without a case falls back
 * to the English word.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class QuantityNotionSingular implements ITranslation {
  
  public String translate(Localization localization) {
    // Switching on a null enum value throws NullPointerException before any case is tested, so
    // callers must pass a localization.
    switch (localization) {
      // Each case returns directly, so no branch falls through to the next.
      case AF: /* Afrikaans **/  return "hoeveelheid"; 
      case AM: /* Amharic **/  return "ብዛት"; 
      case AR: /* Arabic **/  return "كمية"; 
      case BE: /* Belarusian **/  return "колькасць"; 
      case BG: /* Bulgarian **/  return "количество"; 
      case CA: /* Catalan **/  return "quantitat"; 
      case CS: /* Czech **/  return "Množství"; 
      case DA: /* Danish **/  return "antal"; 
      case DE: /* German **/  return "menge"; 
      case EL: /* Greek **/  return "ποσότητα"; 
      // EN and the default branch return the same string, so removing this case would not change
      // the English result.
      case EN: /* English **/  return "quantity"; 
      case ES: /* Spanish **/  return "cantidad"; 
      case ET: /* Estonian **/  return "kogus"; 
      case FA: /* Persian **/  return "مقدار"; 
      case FI: /* Finnish **/  return "määrä"; 
      case FR: /* French **/  return "quantité"; 
      case GA: /* Irish **/  return "cainníocht"; 
      case HI: /* Hindi **/  return "मात्रा"; 
      case HR: /* Croatian **/  return "količina"; 
      case HU: /* Hungarian **/  return "Mennyiség"; 
      case IN: /* Indonesian **/  return "kuantitas"; 
      case IS: /* Icelandic **/  return "magn"; 
      case IT: /* Italian **/  return "quantità"; 
      case IW: /* Hebrew **/  return "כַּמּוּת"; 
      case JA: /* Japanese **/  return "量"; 
      case KO: /* Korean **/  return "수량"; 
      case LT: /* Lithuanian **/  return "kiekis"; 
      case LV: /* Latvian **/  return "daudzums"; 
      case MK: /* Macedonian **/  return "квантитет"; 
      case MS: /* Malay **/  return "kuantiti"; 
      case MT: /* Maltese **/  return "kwantità"; 
      case NL: /* Dutch **/  return "aantal stuks"; 
      case NO: /* Norwegian **/  return "mengde"; 
      case PL: /* Polish **/  return "Ilość"; 
      case PT: /* Portuguese **/  return "quantidade"; 
      case RO: /* Romanian **/  return "cantitate"; 
      case RU: /* Russian **/  return "количество"; 
      case SK: /* Slovak **/  return "množstvo"; 
      case SL: /* Slovenian **/  return "količina"; 
      case SQ: /* Albanian **/  return "sasi"; 
      case SR: /* Serbian **/  return "количина"; 
      case SV: /* Swedish **/  return "kvantitet"; 
      case SW: /* Swahili **/  return "wingi"; 
      case TH: /* Thai **/  return "ปริมาณ"; 
      case TL: /* Filipino **/  return "dami"; 
      case TR: /* Turkish **/  return "miktar"; 
      case UK: /* Ukrainian **/  return "кількість"; 
      case VI: /* Vietnamese **/  return "số lượng"; 
      case ZH: /* Chinese **/  return "数量"; 
      // Unlike the plural translator, which returns null for unlisted localizations, this branch
      // always returns text, so a Localization constant with no case here receives the English
      // word.
      default: return "quantity";
    }
  }
}
