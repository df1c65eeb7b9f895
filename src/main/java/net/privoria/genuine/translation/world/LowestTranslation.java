/*
 * Maps each Localization constant to a fixed word meaning "lowest", with English as the fallback.
 * One shared instance is exposed. translateInternal overrides the WorldTranslation method with a
 * switch whose cases each return directly, so the class keeps no state and calls can come in any
 * order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LowestTranslation extends WorldTranslation {
  
  /**
   * Shared instance; the class declares no fields, so one object can serve every caller.
   */
  public static final LowestTranslation INSTANCE = new LowestTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // Switching on a null localization throws NullPointerException before any case is checked, so
    // callers must pass a non-null value.
    switch (localization) {
      // Each case returns at once, so no language falls through into the next one's word.
      case AF: return "laagste";
      case AM: return "ዝቅተኛ";
      case AR: return "أدنى";
      case BE: return "найнізкі";
      case BG: return "най-ниската";
      case CS: return "Nejnižší";
      case DA: return "laveste";
      case DE: return "tiefste";
      case EL: return "χαμηλότερο";
      case EN: return "lowest";
      case ES: return "más bajo";
      case ET: return "madalaim";
      case FI: return "alin";
      case FR: return "plus bas";
      case GA: return "is ísle";
      case HI: return "सबसे कम";
      case HR: return "najniža";
      case HU: return "legalacsonyabb";
      case IN: return "termurah";
      case IS: return "lægsta";
      case IT: return "minore";
      case IW: return "הנמוך ביותר";
      case CA: return "més baixa";
      case FA: return "پایین ترین";
      case JA: return "最低";
      case KO: return "가장 낮은";
      case LT: return "žemiausia";
      case LV: return "zemākais";
      case MK: return "најниска";
      case MS: return "rendah";
      case MT: return "aktar baxx";
      case NL: return "laagste";
      case NO: return "lavest";
      case PL: return "najniższy";
      case PT: return "menor";
      case RO: return "cel mai mic";
      case RU: return "низший";
      case SK: return "najnižšiu";
      case SL: return "najnižja";
      case SQ: return "më të ulët";
      case SR: return "најнижи";
      case SV: return "lägst";
      case SW: return "chini";
      case TH: return "ต่ำที่สุด";
      case TL: return "pinakamababa";
      case TR: return "en düşük";
      case UK: return "нижчий";
      case VI: return "thấp nhất";
      case ZH: return "最低";
    }
    // Reached only for a constant that has no case above, which then gets "lowest" instead of an
    // error.
    return "lowest";
  }

}
