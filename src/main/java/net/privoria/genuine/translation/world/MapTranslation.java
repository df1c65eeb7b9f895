/*
 * Maps each Localization constant to a fixed word meaning "map", with English as the fallback.
 * Like LowestTranslation, it exposes one shared instance and overrides translateInternal with a
 * switch whose cases each return directly, so it keeps no state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MapTranslation extends WorldTranslation {

  /**
   * Shared, field-free instance that can serve every caller.
   */
  public static final MapTranslation INSTANCE = new MapTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // A null localization makes this switch throw NullPointerException.
    switch (localization) {
      case AF: return "kaart";
      case AM: return "ካርታ";
      case AR: return "خريطة";
      // BE, BG, RU and UK all return "карта", but each has its own case, so editing one leaves the
      // others unchanged.
      case BE: return "карта";
      case BG: return "карта";
      case CS: return "mapa";
      case DA: return "kort";
      case DE: return "Karte";
      case EL: return "χάρτης";
      case EN: return "map";
      case ES: return "mapa";
      case ET: return "kaart";
      case FI: return "kartta";
      case FR: return "carte";
      case GA: return "léarscáil";
      case HI: return "नक्शा";
      case HR: return "karta";
      case HU: return "térkép";
      case IN: return "peta";
      case IS: return "Kortið";
      case IT: return "carta geografica";
      case IW: return "מפת";
      case CA: return "mapa";
      case FA: return "نقشه";
      case JA: return "地図";
      case KO: return "지도";
      case LT: return "žemėlapis";
      case LV: return "karte";
      case MK: return "мапа";
      case MS: return "peta";
      case MT: return "mappa";
      case NL: return "kaart";
      case NO: return "kart";
      case PL: return "mapa";
      case PT: return "mapa";
      case RO: return "hartă";
      case RU: return "карта";
      case SK: return "mapa";
      case SL: return "zemljevid";
      case SQ: return "hartë";
      case SR: return "мапа";
      case SV: return "karta";
      case SW: return "ramani";
      case TH: return "แผนที่";
      case TL: return "mapa";
      case TR: return "harita";
      case UK: return "карта";
      case VI: return "bản đồ";
      case ZH: return "地图";
    }
    // Fallback for any constant with no case above, which gets the English "map".
    return "map";
  }

}
