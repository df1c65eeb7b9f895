/*
 * Supplies the phrase "margin of error" for each supported Localization as a fixed string literal.
 * A shared INSTANCE is created when the class initializes. translateInternal maps the given
 * localization to its text through a switch expression and falls back to the English phrase.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MarginOfErrorTranslation extends WorldTranslation {

  /**
   * Built once during class initialization, so every reference to INSTANCE sees the same object.
   */
  public static final MarginOfErrorTranslation INSTANCE = new MarginOfErrorTranslation();

  /**
   * Protected rather than private, so subclasses and classes in this package can still create
   * instances besides INSTANCE.
   */
  protected MarginOfErrorTranslation() {
    super();
  }

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException before any case is matched.
    return switch(localization) {
      case EN -> "margin of error";
      case AF -> "marge van die fout";
      case AM -> "ስህተት ህዳግ";
      case AR -> "هامش الخطأ";
      case BE -> "межа хібнасці";
      case BG -> "допустима грешка";
      case CA -> "marge d'error";
      case CS -> "tolerance chyb";
      case DA -> "fejlmargin";
      case DE -> "Fehlermarge";
      case EL -> "περιθώριο σφάλματος";
      case ES -> "margen de error";
      case ET -> "veamarginaali";
      case FA -> "حاشیه خطا";
      case FI -> "virhemarginaali";
      case FR -> "marge d'erreur";
      case GA -> "lamháil earráide";
      case HI -> "गलती की सम्भावना";
      case HR -> "Dopuštena pogreška";
      case HU -> "hibahatár";
      // IN yields the same English text as EN and the default branch.
      case IN -> "margin of error";
      case IS -> "skekkjumörk";
      case IT -> "margine di errore";
      case IW -> "מרווח טעות";
      case JA -> "誤差の範囲";
      case KO -> "오차 범위";
      case LT -> "paklaida";
      case LV -> "kļūdas robeža";
      case MK -> "маргина на грешка";
      case MS -> "margin kesilapan";
      case MT -> "marġni ta 'żball";
      case NL -> "foutmarge";
      case NO -> "feilmargin";
      case PL -> "margines błędu";
      case PT -> "margem de erro";
      case RO -> "marja de eroare";
      case RU -> "предел погрешности";
      case SK -> "tolerancie chýb";
      case SL -> "stopnja napake";
      case SQ -> "Margjina e gabimit";
      case SR -> "граница грешке";
      case SV -> "felmarginal";
      case SW -> "kiasi ya makosa";
      case TH -> "ขอบของข้อผิดพลาด";
      case TL -> "margin ng error";
      case TR -> "Kenar Hatası";
      case UK -> "межа похибки";
      case VI -> "lề của lỗi";
      case ZH -> "误差范围";
      // Handles any Localization constant without its own case, so adding a language to the enum
      // still compiles and yields the English phrase.
      default -> "margin of error";
    };
  }
}
