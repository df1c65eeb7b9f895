/*
 * Maps each Localization constant to the word "visible" in that language through a switch
 * expression, falling back to English, and exposes a shared INSTANCE; it follows the same shape as
 * ViewTranslation and differs only in the strings returned.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class VisibleTranslation extends WorldTranslation {

  /**
   * No state is read or written, so the same localization always yields the same string; some
   * entries are phrases rather than single words, e.g. MS returns "yang boleh dilihat" and VI "có
   * thể nhìn thấy", so callers cannot assume one token.
   */
  @Override
  public String translateInternal(Localization localization) {
    // Passing null throws NullPointerException from the switch itself, before any case or the
    // default is considered.
    return switch (localization) {
      case AF -> "sigbaar";
      case AM -> "የሚታይ";
      case AR -> "مرئي";
      case BE -> "бачны";
      case BG -> "видим";
      case CA -> "visible";
      case CS -> "viditelný";
      case DA -> "synlig";
      case DE -> "sichtbar";
      case EL -> "ορατός";
      case EN -> "visible";
      case ES -> "visible";
      case ET -> "nähtav";
      case FA -> "قابل رویت";
      case FI -> "näkyvä";
      case FR -> "visible";
      case GA -> "le feiceáil";
      case HI -> "दिखाई";
      case HR -> "vidljiv";
      case HU -> "látható";
      case IN -> "terlihat";
      case IS -> "sýnileg";
      case IT -> "visibile";
      case IW -> "גלוי";
      case JA -> "目に見えます";
      case KO -> "명백한";
      case LT -> "matomas";
      case LV -> "redzams";
      case MK -> "видлив";
      case MS -> "yang boleh dilihat";
      case MT -> "viżibbli";
      case NL -> "zichtbaar";
      case NO -> "synlig";
      case PL -> "widoczny";
      case PT -> "visível";
      case RO -> "vizibil";
      case RU -> "видимый";
      case SK -> "viditeľný";
      case SL -> "vidni";
      case SQ -> "i dukshëm";
      case SR -> "видљив";
      case SV -> "synlig";
      case SW -> "inayoonekana";
      case TH -> "มองเห็นได้";
      case TL -> "nakikita";
      case TR -> "gözle görülür";
      case UK -> "видимий";
      case VI -> "có thể nhìn thấy";
      case ZH -> "可见";
      // Reached for any constant lacking a case above; it returns the same text as EN, so English
      // doubles as the fallback.
      default -> "visible";
    };
  }

  /**
   * Created during class initialization and held in a final field, so every reader of INSTANCE
   * sees this one object.
   */
  public static final VisibleTranslation INSTANCE = new VisibleTranslation();
}
