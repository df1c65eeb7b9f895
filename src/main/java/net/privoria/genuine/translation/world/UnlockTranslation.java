/*
 * Supplies the word "unlock" in each Localization through one shared INSTANCE, whose
 * translateInternal override picks a fixed string with a single switch expression and keeps no
 * state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class UnlockTranslation extends WorldTranslation {

  /**
   * Created once when the class initializes; with no explicit constructor, the implicit public one
   * still lets other code create further instances.
   */
  public static final UnlockTranslation INSTANCE = new UnlockTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each listed constant yields its own literal; a null localization makes this switch throw
    // NullPointerException instead of reaching default.
    return switch(localization) {
      case AF -> "ontsluit";
      case AM -> "ለመክፈት";
      case AR -> "فتح";
      case BE -> "адамкнуць";
      case BG -> "отключвам";
      case CA -> "descobrir";
      case CS -> "odemknout";
      case DA -> "låse op";
      case DE -> "entsperren";
      case EL -> "ξεκλειδώσετε";
      case EN -> "unlock";
      case ES -> "desbloquear";
      case ET -> "avama";
      case FA -> "باز کردن قفل";
      case FI -> "avata";
      case FR -> "déverrouiller";
      case GA -> "dhíghlasáil";
      case HI -> "अनलॉक";
      case HR -> "otključati";
      case HU -> "kinyit";
      case IN -> "membuka kunci";
      case IS -> "opna";
      case IT -> "sbloccare";
      case IW -> "לפתוח";
      case JA -> "アンロック";
      case KO -> "잠금을 해제";
      case LT -> "atrakinti";
      case LV -> "atslēgt";
      case MK -> "отклучите";
      case MS -> "membuka kunci";
      case MT -> "nisfruttaw";
      case NL -> "ontgrendelen";
      case NO -> "låse opp";
      case PL -> "odblokować";
      case PT -> "destravar";
      case RO -> "Deblochează";
      case RU -> "отпереть";
      case SK -> "odomknúť";
      case SL -> "odklepanje";
      case SQ -> "hap";
      case SR -> "откључати";
      case SV -> "låsa";
      case SW -> "kufungua";
      case TH -> "ปลดล็อค";
      case TL -> "unlock";
      case TR -> "Kilidi Aç";
      case UK -> "відімкнути";
      case VI -> "mở khóa";
      case ZH -> "解锁";
      // Any constant without its own case falls back to the English text, so a newly added
      // Localization value still gets a result.
      default -> "unlock";
    };
  }
}
