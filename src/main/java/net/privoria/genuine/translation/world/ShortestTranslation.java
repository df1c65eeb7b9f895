/*
 * Supplies the "shortest" label for a Localization by mapping each enum constant to a fixed string
 * in one switch expression. Callers reach the text through the shared INSTANCE, and
 * translateInternal overrides the WorldTranslation hook. The class keeps no state, so the result
 * depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ShortestTranslation extends WorldTranslation {

  /**
   * One object serves every caller, because translateInternal reads no fields and there is no
   * per-call state for callers to share.
   */
  public static final ShortestTranslation INSTANCE = new ShortestTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // The empty-string prefix is joined to a switch result that is already a String, so the
    // returned value equals the selected literal.
    return "" + switch (localization) {
      case EN -> "shortest";
      case DE -> "k\u00FCrzeste";
      case ES -> "m\u00E1s corto";
      case FR -> "plus court";
      case IT -> "pi\u00F9 breve";
      case PT -> "mais curto";
      case BG -> "\u043A\u0440\u0430\u0442\u043A\u0438\u044F";
      case FI -> "lyhin";
      case CA -> "m\u00E9s curt";
      case HR -> "najkra\u0107i";
      case CS -> "nejkrat\u0161\u00ED";
      case DA -> "korteste";
      case NL -> "kortste";
      case ET -> "l\u00FChim";
      case EL -> "\u03C3\u03C5\u03BD\u03C4\u03BF\u03BC\u03CC\u03C4\u03B5\u03c1\u03BF";
      case HU -> "legr\u00F6videbb";
      case IS -> "stystu";
      // ZH and JA return the same literal, but as separate cases, so editing one of them does not
      // change the other.
      case ZH -> "\u6700\u77ed"; //"最短"
      case JA -> "\u6700\u77ed"; //"最短"
      case LV -> "vis\u012bs\u0101kais";
      case LT -> "trumpiausias";
      case NO -> "kortest";
      case FA -> "\u06a9\u0648\u062A\u0627\u0647 \u062A\u0631\u06cc\u0646";
      case PL -> "najkr\u00f3tsza";
      case RO -> "cel mai scurt";
      case RU -> "\u0441\u0430\u043c\u044b\u0439 \u043a\u043e\u0440\u043e\u0442\u043a\u0438\u0439";
      case SK -> "najkrat\u0161ia";
      case SL -> "najkraj\u0161a";
      case SV -> "kortaste";
      case TR -> "en k\u0131sa";
      case UK -> "\u043d\u0430\u0439\u043a\u043e\u0440\u043e\u0442\u0448\u0438\u0439";
      case MK -> "\u043D\u0430\u0458\u043A\u0440\u0430\u0442\u043A\u0438\u043E\u0442";
      case SR -> "\u043D\u0430\u0458\u043A\u0440\u0430\u045B\u0438";
      case VI -> "ng\u1EAFn nh\u1EA5t";
      case TL -> "pinakamaikling";
      case SW -> "fupi";
      case AR -> "\u0623\u0642\u0635\u0631";
      case HI -> "\u0915\u092E \u0938\u0947 \u0915\u092E"; // कम से कम
      case MT -> "iqsar";
      case SQ -> "m\u00eb t\u00eb shkurt\u00ebr";
      case AF -> "kortste";
      case AM -> "\u12a0\u132d\u1229";
      case BE -> "\u0441\u0430\u043c\u044b \u043a\u0430\u0440\u043e\u0442\u043a\u0456";
      case GA -> "giorra";
      case KO -> "\uC9E7\uC740";
      case IW -> "\u05e7\u05e6\u05e8 \u05d1\u05d9\u05d5\u05ea\u05e8";
      case MS -> "singkat";
      case TH -> "\u0e17\u0e35\u0e48\u0e2a\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14";
      case IN -> "terpendek";
      // Any constant without its own case gets the EN text. The default branch also keeps the
      // switch expression exhaustive, so adding a constant to Localization still compiles and
      // returns a value here.
      default -> "shortest";
    };
  }

}
