/*
 * Maps a Localization value to a fixed "an error occurred" message in that language, as one
 * WorldTranslation subclass. A single static instance is exposed, and translateInternal is a
 * stateless switch over the localization, so the same input always gives the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AnErrorOccurredTranslation extends WorldTranslation {
  
  /**
   * Shared instance; the class has no instance fields, so every caller gets identical results from
   * it.
   */
  public static final AnErrorOccurredTranslation INSTANCE = new AnErrorOccurredTranslation();

  @Override
  public String translateInternal(Localization localization) {
    return switch(localization) {
      case AF -> "'n Fout het voorgekom";
      case LV -> "Radās kļūda.";
      case EN -> "an error occurred.";
      case NL -> "er is een fout opgetreden.";
      case PL -> "Wystąpił błąd.";
      case MS -> "Ralat berlaku.";
      case CS -> "Došlo k chybě.";
      case JA -> "エラーが発生しました。プロ";
      case BG -> "Възникна грешка.";
      case DA -> "Der opstod en fejl.";
      case FI -> "Tapahtui virhe.";
      case VI -> "Đã xảy ra lỗi.";
      case BE -> "Адбылася памылка.";
      case AR -> "حدث خطأ. لا يمكن";
      case RU -> "Произошла ошибка.";
      case CA -> "S'ha produït un error.";
      case FA -> "خطایی روی داد.";
      case RO -> "A apărut o eroare.";
      case GA -> "Tharla earráid";
      case HI -> "कोई त्रुटि आई.";
      case LT -> "Įvyko klaida.";
      case TL -> "May naganap na error.";
      case KO -> "오류가 발생하여 프로젝트를";
      case IS -> "Villa kom upp";
      case IT -> "Si è verificato un errore.";
      case TR -> "Bir hata oluştu.";
      case SW -> "Hitilafu ilitokea.";
      case IN -> "Terjadi galat.";
      case SV -> "Det inträffade ett fel.";
      case DE -> "Ein Fehler ist aufgetreten.";
      case ZH -> "发生错误。";
      case SR -> "Дошло је до грешке.";
      case ES -> "Se ha producido un error.";
      case FR -> "une erreur s'est produite";
      case SK -> "Vyskytla sa chyba.";
      case TH -> "เกิดข้อผิดพลาด";
      case HU -> "Hiba történt.";
      case AM -> "ስህተት ተከስቷል።ፕሮጀክቱ";
      case EL -> "Προέκυψε σφάλμα.";
      case SL -> "Prišlo je do napake.";
      case PT -> "Ocorreu um erro.";
      case ET -> "Tekkis viga.";
      case UK -> "Сталася помилка.";
      case HR -> "Došlo je do pogreške.";
      case IW -> "אירעה שגיאה.";
      case MK -> "се појави грешка";
      case MT -> "żball seħħet";
      case NO -> "en feil oppstod";
      case SQ -> "ndodhi një gabim";
      // Any constant not listed falls back to English without the trailing period, so it differs
      // from the EN result by that final character.
      default -> "an error occurred";
    };
  }

}
