/*
 * Returns the label for a GPS position in the language named by a Localization constant, using one
 * shared instance and a switch that yields a fixed string per language. A constant with no case
 * falls through to the English label, so the method returns a string for every non-null input.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class GPSPositionTranslation extends WorldTranslation {

  /**
   * Stateless singleton; callers share this object, and nothing in the class changes after
   * construction.
   */
  public static final GPSPositionTranslation INSTANCE = new GPSPositionTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException, because Java reads an enum
    // switch value before matching any case.
    switch(localization) {
    case AF: return "GPS posisie";
    case AM: return "የጂፒኤስ ቦታ";
    case AR: return "موقف GPS";
    case BE: return "становішча GPS";
    case BG: return "GPS позиция";
    case CA: return "posició GPS";
    case CS: return "poloha GPS";
    case DA: return "GPS-position";
    case DE: return "GPS-Position";
    case EL: return "θέσης GPS";
    case EN: return "GPS position";
    case ES: return "posición GPS";
    case ET: return "GPS-positsiooni";
    case FA: return "موقعیت GPS";
    case FI: return "GPS-sijainti";
    case FR: return "position GPS";
    case GA: return "GPS seasamh";
    case HI: return "जीपीएस स्थिति";
    case HR: return "GPS pozicija";
    case HU: return "GPS-pozíció";
    case IN: return "posisi GPS";
    case IS: return "GPS staðsetning";
    case IT: return "posizione GPS";
    case IW: return "מיקום GPSGPS";
    case JA: return "GPS位置";
    case KO: return "GPS 위치";
    case LT: return "GPS padėtis";
    case LV: return "GPS pozīcija";
    case MK: return "GPS позиција";
    case MS: return "kedudukan GPS";
    case MT: return "pożizzjoni GPS";
    case NL: return "GPS-positie";
    case NO: return "GPS-posisjon";
    case PL: return "pozycja GPS";
    case PT: return "posição GPS";
    case RO: return "poziţia GPS";
    case RU: return "положение GPS";
    case SK: return "poloha GPS";
    case SL: return "položaj GPS";
    case SQ: return "Pozicioni i GPS";
    case SR: return "ГПС позиција";
    case SV: return "GPS-position";
    case SW: return "GPS msimamo";
    case TH: return "ตำแหน่งจีพีเอส";
    case TL: return "posisyon ng GPS";
    case TR: return "GPS konumu";
    case UK: return "інформацію про розташування GPS";
    case VI: return "vị trí GPS";
    case ZH: return "GPS定位";
    }
    // Fallback for any constant without a case, such as a language added to Localization later; it
    // matches the EN text.
    return "GPS position";
  }

}
