/*
 * Supplies the word "two-sided" in each Localization through one shared INSTANCE, whose
 * translateInternal override picks a fixed string with a single switch expression and keeps no
 * state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TwoSidedTranslation extends WorldTranslation {

  /**
   * Created once when the class initializes and reused by every caller that reads this field.
   */
  public static final TwoSidedTranslation INSTANCE = new TwoSidedTranslation();

  /**
   * Protected, so only subclasses and classes in this package can construct it; other code goes
   * through INSTANCE.
   */
  protected TwoSidedTranslation() {

  }
  
  @Override
  public String translateInternal(Localization localization) {
    // Each listed constant yields its own literal; a null localization makes this switch throw
    // NullPointerException instead of reaching default.
    return switch(localization) {
      case AF -> "twee kante";
      case AM -> "ሁለት ጎን";
      case AR -> "مراء";
      case BE -> "двухбаковы";
      case BG -> "двустранен";
      case CA -> "bilateral";
      case CS -> "dvoustranný";
      case DA -> "tosidet";
      case DE -> "doppelseitig";
      case EL -> "δύο όψεων";
      case EN -> "two-sided";
      case ES -> "Bilateral";
      case ET -> "kahepoolne";
      case FA -> "دو طرفه";
      case FI -> "kaksipuolinen";
      case FR -> "recto-verso";
      case GA -> "dhá-Thaobh";
      case HI -> "दोस्र्खा";
      case HR -> "dvostran";
      case HU -> "kétoldalú";
      case IN -> "bermuka dua";
      case IS -> "Two-hliða";
      case IT -> "due lati";
      case IW -> "דו-צדדי";
      case JA -> "両面";
      case KO -> "양면";
      case LT -> "dvipusis";
      case LV -> "divpusīgs";
      case MK -> "двострани";
      case MS -> "dua belah";
      case MT -> "żewġ naħat";
      case NL -> "tweezijdig";
      case NO -> "tosidig";
      case PL -> "dwustronny";
      case PT -> "duas faces";
      case RO -> "cu două fețe";
      case RU -> "двусторонний";
      case SK -> "dvojstranný";
      case SL -> "obojestransko";
      case SQ -> "që ka dy anë";
      case SR -> "двостран";
      case SV -> "tvåsidig";
      case SW -> "kuwili";
      case TH -> "สองด้าน";
      case TL -> "magkabilaan";
      case TR -> "iki yüzlü";
      case UK -> "двосторонній";
      case VI -> "có hai bên";
      case ZH -> "双面";
      // Any constant without its own case falls back to the English text, so a newly added
      // Localization value still gets a result.
      default -> "two-sided";
    };
  }
}
