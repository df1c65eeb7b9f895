/*
 * Maps each Localization constant to a fixed "single-sided" label through one switch expression,
 * and falls back to the EN text for anything unlisted. The class holds no state, and one shared
 * INSTANCE is created when the class initializes. The protected constructor stops code outside the
 * package and outside subclasses from creating more instances, so such code obtains the label
 * through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SingleSidedTranslation extends WorldTranslation {

  /**
   * This is the only instance available to code outside the package that does not subclass this
   * class, since no public constructor exists.
   */
  public static final SingleSidedTranslation INSTANCE = new SingleSidedTranslation();

  /**
   * Protected so that subclasses can override translateInternal while still running the
   * WorldTranslation no-argument constructor through super().
   */
  protected SingleSidedTranslation() {
    super();
  }

  @Override
  public String translateInternal(final Localization localization) {
    return "" + switch (localization) {
      case EN -> "single-sided";
      case DE -> "einseitig";
      case ES -> "unilateral";
      case FR -> "recto";
      case IT -> "monobraccio";
      case PT -> "De um lado";
      case BG -> "едностранен";
      case FI -> "yksipuolinen";
      case CA -> "una sola cara";
      case HR -> "jednostrani";
      case CS -> "jednostrann\u00FD";
      case DA -> "enkeltsidet";
      case NL -> "eenzijdig";
      case ET -> "\u00FChepoolne";
      case EL -> "\u03bc\u03bf\u03bd\u03ae\u03c2 \u03cc\u03c8\u03b7\u03c2"; //"μονής όψης"
      case HU -> "egyoldal\u00FA";
      case IS -> "einn-hli\u00F0a";
      case ZH -> "\u5355\u65B9\u9762\u7684"; //"单方面的"
      case JA -> "\u7247\u9762"; // "片面"
      // LV returns the EN literal unchanged, as do TL and MT below, so these three cases read the
      // same as the default branch.
      case LV -> "single-sided";
      case LT -> "vienpusis";
      case NO -> "ensidig";
      case FA -> "\u06CC\u06A9 \u0637\u0631\u0641\u0647"; //"یک طرفه"
      case PL -> "jednostronny";
      case RO -> "o singur\u0103 fa\u021B\u0103";
      case RU -> "\u043E\u0434\u043D\u043E\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u0438\u0439"; //"односторонний"
      case SK -> "jednostrann\u00FD";
      case SL -> "Enostranska";
      case SV -> "ensidigt";
      case TR -> "tek tarafl\u0131";
      case UK -> "\u043E\u0434\u043D\u043E\u0441\u0442\u043E\u0440\u043E\u043D\u043D\u0456\u0439";
      case MK -> "\u0435\u0434\u043D\u043E\u0441\u0442\u0440\u0430\u043D";
      case SR -> "\u0458\u0435\u0434\u043D\u043E\u0441\u0442\u0440\u0430\u043D\u0430";
      case VI -> "m\u1ED9t m\u1EB7t";
      case TL -> "single-sided";
      case SW -> "moja kuwa upande mmoja";
      case AR -> "\u0645\u0646 \u062C\u0627\u0646\u0628 \u0648\u0627\u062D\u062F"; //"من جانب واحد"
      case HI -> "\u090F\u0915 \u092A\u0915\u094D\u0937 \u0935\u093E\u0932\u093E"; // "एक पक्ष वाला"
      case MT -> "single-sided";
      case SQ -> "single nj\u00EBansh\u00EBm"; // "single njëanshëm"
      case AF -> "Enkelzijdig";
      case AM -> "\u1290\u1320\u120B-\u130E\u1295"; // "ነጠላ-ጎን"
      case BE -> "\u0430\u0434\u043d\u0430\u0431\u0430\u043a\u043e\u0432\u044b";
      case GA -> "singil-Thaobh";
      case KO -> "\uB2E8\uBA74";
      case IW -> "\u05D7\u05D3 \u05E6\u05D3\u05D3\u05D9"; //"חד צדדי"
      case MS -> "tunggal berat sebelah";
      // TH, like BG above, is written as raw characters instead of Unicode escapes. Its text
      // therefore depends on the source file being compiled with a matching encoding such as
      // UTF-8.
      case TH -> "ด้านเดียว";
      case IN -> "satu-sisi";
      // Constants without a case get the EN text. The default branch keeps the switch expression
      // exhaustive if Localization gains new constants.
      default -> "single-sided";
    };
  }

}
