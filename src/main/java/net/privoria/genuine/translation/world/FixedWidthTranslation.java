/*
 * Maps each Localization constant to a fixed string for the phrase "fixed width", in the same
 * pattern as FirstTranslation. There is a single shared INSTANCE, and a switch in
 * translateInternal returns a literal for each listed language and English for any other.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FixedWidthTranslation extends WorldTranslation {

  /**
   * Holds no state, so one object built at class initialization can serve every lookup.
   */
  public static final FixedWidthTranslation INSTANCE = new FixedWidthTranslation();
  
  /**
   * Several constants return identical text, e.g. AR and FA both give "عرض ثابت", and DA and NO
   * both give "fast bredde". Each stays its own case, so editing one language leaves the other
   * unchanged.
   */
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException. A non-null constant
    // without a case goes to default.
    switch(localization) {
      case AF:
        return "vaste wydte";
      case AM:
        return "ቋሚ ስፋት";
      case AR:
        return "عرض ثابت";
      case BE:
        return "фіксаваная шырыня";
      case BG:
        return "фиксирана ширина";
      case CA:
        return "amplada fixa";
      case CS:
        return "pevná šířka";
      case DA:
        return "fast bredde";
      case DE:
        return "feste Breite";
      case EL:
        return "σταθερό πλάτος";
      case EN:
        return "fixed width";
      case ES:
        return "ancho fijo";
      case ET:
        return "fikseeritud laiusega";
      case FA:
        return "عرض ثابت";
      case FI:
        return "kiinteä leveys";
      case FR:
        return "largeur fixe";
      case GA:
        return "leithead seasta";
      case HI:
        return "निश्चित चौड़ाई";
      case HR:
        return "fiksna širina";
      case HU:
        return "fix szélességű";
      case IN:
        return "lebar tetap";
      // Returned with a leading capital as written, as is PT's "Largura fixa"; nothing here
      // normalizes case.
      case IS:
        return "Jafnbreitt";
      case IT:
        return "larghezza fissa";
      case IW:
        return "רוחב קבוע";
      case JA:
        return "固定幅";
      case KO:
        return "고정 폭";
      case LT:
        return "fiksuoto plotis";
      case LV:
        return "fiksēts platums";
      case MK:
        return "фиксна ширина";
      case MS:
        return "lebar tetap";
      case MT:
        return "wisa fissa";
      case NL:
        return "vaste breedte";
      case NO:
        return "fast bredde";
      case PL:
        return "stałej szerokości";
      case PT:
        return "Largura fixa";
      case RO:
        return "lățime fixă";
      case RU:
        return "фиксированная ширина";
      case SK:
        return "pevnou šírkou";
      case SL:
        return "fiksno širino";
      case SQ:
        return "gjerësi fikse";
      case SR:
        return "фиксна ширина";
      case SV:
        return "fast bredd";
      case SW:
        return "fasta upana";
      case TH:
        return "ความกว้างคงที่";
      case TL:
        return "nakapirming lapad";
      case TR:
        return "sabit genişlik";
      case UK:
        return "фіксована ширина";
      case VI:
        return "chiều rộng cố định";
      case ZH:
        return "固定宽度";
      // English fallback, identical to the EN case. A newly added Localization constant yields
      // "fixed width" until it gets its own case.
      default:
        return "fixed width";
    }
  }
}
