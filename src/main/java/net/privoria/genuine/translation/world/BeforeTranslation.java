/*
 * Returns a fixed word for "before" for each Localization constant by switching on it, and shares
 * one INSTANCE. Some languages get multi-word phrases rather than a single word, for example ES,
 * HI and SR.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BeforeTranslation extends WorldTranslation
{
  /**
   * A single instance suffices since nothing is stored between calls.
   */
  public static final BeforeTranslation INSTANCE = new BeforeTranslation();
  
  @Override
  public String translateInternal( Localization localization )
  {
    // A null localization throws NullPointerException here, because Java switches on enums
    // dereference the value.
    switch( localization )
    {
      case AF: return "voor";
      case AM: return "ከዚህ በፊት";
      case AR: return "قبل";
      case BE: return "перад тым";
      case BG: return "преди";
      case CA: return "abans";
      case CS: return "před";
      case DA: return "Før";
      case DE: return "vor";
      case EL: return "πριν";
      case EN: return "before";
      case ES: return "antes de";
      case ET: return "enne";
      case FA: return "قبل از";
      case FI: return "ennen";
      case FR: return "avant";
      case GA: return "roimh";
      case HI: return "से पहले";
      case HR: return "prije";
      case HU: return "előtt";
      case IN: return "sebelum";
      case IS: return "áður";
      case IT: return "prima";
      case IW: return "לפני";
      case JA: return "前";
      case KO: return "전에";
      case LT: return "prieš";
      case LV: return "pirms";
      case MK: return "пред";
      case MS: return "sebelum";
      case MT: return "qabel";
      case NL: return "voor";
      case NO: return "før";
      case PL: return "przed";
      case PT: return "antes";
      case RO: return "inainte de";
      case RU: return "до";
      case SK: return "pred";
      case SL: return "pred";
      case SQ: return "para";
      case SR: return "пре него што";
      case SV: return "innan";
      case SW: return "kabla";
      case TH: return "ก่อน";
      case TL: return "bago";
      case TR: return "önce";
      case UK: return "перед тим";
      case VI: return "trước";
      case ZH: return "之前";
    }
    // Fallback for any constant not handled above, so the result is never null and unknown
    // languages get English.
    return "before";
  }
}
