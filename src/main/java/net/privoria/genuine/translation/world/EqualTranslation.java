/*
 * Returns the word for "equal" in the requested Localization from a fixed table, and exposes one
 * shared instance. The lookup keeps no state, so each result depends only on the constant passed
 * in.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class EqualTranslation extends WorldTranslation {

  public static final EqualTranslation INSTANCE = new EqualTranslation();

  /**
   * Protected rather than private, so subclasses and code in the same package can still construct
   * instances besides INSTANCE.
   */
  protected EqualTranslation() {
    /* I'm singleton, you don't create me. */
  }

  @Override
  public String translateInternal(Localization localization) {
    // Works the same way as the English-language table: IT yields "pari", and a null argument
    // throws NullPointerException because there is no null case.
    return switch (localization) {
      case AF -> "gelyk";
      case AM -> "እኩል";
      case AR -> "متساوي";
      case BE -> "роўны";
      case BG -> "равни";
      // CA, ES and PT all return "igual".
      case CA -> "igual";
      case CS -> "rovnat se";
      case DA -> "lige";
      case DE -> "gleich";
      case EL -> "ίσος";
      case EN -> "equal";
      case ES -> "igual";
      case ET -> "võrdne";
      case FA -> "برابر";
      case FI -> "yhtä suuri";
      case FR -> "égal";
      case GA -> "cothrom";
      case HI -> "बराबर";
      case HR -> "jednak";
      case HU -> "egyenlő";
      case IN -> "setara";
      case IS -> "jafnt";
      case IT -> "pari";
      case IW -> "שווה";
      case JA -> "同等";
      case KO -> "동일한";
      case LT -> "lygus";
      case LV -> "vienāds";
      case MK -> "еднаква";
      case MS -> "sama";
      case MT -> "ugwali";
      case NL -> "gelijkwaardig";
      case NO -> "lik";
      case PL -> "równy";
      case PT -> "igual";
      case RO -> "egal";
      case RU -> "равный";
      case SK -> "rovnaký";
      case SL -> "enako";
      case SQ -> "i barabartë";
      case SR -> "равноправан";
      case SV -> "likvärdig";
      case SW -> "sawa";
      case TH -> "เท่ากัน";
      case TL -> "pantay";
      case TR -> "eşit";
      case UK -> "рівний";
      case VI -> "bình đẳng";
      case ZH -> "平等的";
      // Constants with no case of their own get the EN word.
      default -> "equal";
    };
  }

}
