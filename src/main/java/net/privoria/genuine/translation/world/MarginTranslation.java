/*
 * Supplies the single word "margin" for each Localization, built the same way as the
 * margin-of-error translation. It has one shared INSTANCE, and translateInternal picks a literal
 * through a switch, with English as the fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MarginTranslation extends WorldTranslation {

  /**
   * Created once when the class initializes, so all uses of INSTANCE share this object.
   */
  public static final MarginTranslation INSTANCE = new MarginTranslation();

  protected MarginTranslation() {
    super();
  }

  @Override
  public String translateInternal(Localization localization) {
    // Each call returns a literal directly, with no lookup or caching, and a null argument throws
    // NullPointerException from the switch.
    return switch(localization) {
      case EN -> "margin";
      case AF -> "marge";
      case AM -> "ኅዳግ";
      case AR -> "حافة";
      case BE -> "запас";
      case BG -> "марж";
      case CA -> "marge";
      case CS -> "okraj";
      case DA -> "margen";
      case DE -> "Spanne";
      case EL -> "περιθώριο";
      case ES -> "margen";
      case ET -> "marginaal";
      case FA -> "لبه";
      case FI -> "marginaali";
      case FR -> "marge";
      case GA -> "corrlach";
      case HI -> "हाशिया";
      case HR -> "margina";
      case HU -> "árrés";
      case IN -> "batas";
      case IS -> "framlegð";
      case IT -> "margine";
      case IW -> "שולים";
      case JA -> "マージン";
      case KO -> "여유";
      case LT -> "marža";
      case LV -> "robeža";
      case MK -> "маргина";
      case MS -> "margin";
      case MT -> "marġini";
      case NL -> "marge";
      case NO -> "margin";
      case PL -> "margines";
      case PT -> "margem";
      case RO -> "margine";
      case RU -> "поле";
      case SK -> "okraj";
      case SL -> "stopnja";
      case SQ -> "diferencë";
      case SR -> "маргина";
      case SV -> "marginal";
      case SW -> "margin";
      case TH -> "ขอบ";
      case TL -> "puwang sa paligid";
      case TR -> "kenar";
      case UK -> "запас";
      case VI -> "lề";
      case ZH -> "余量";
      // Unlisted Localization constants fall back to the English word, the same text the EN case
      // returns.
      default -> "margin";
    };
  }
}
