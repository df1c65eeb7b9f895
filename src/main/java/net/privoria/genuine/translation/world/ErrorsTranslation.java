/*
 * Maps each Localization constant to a localized word for "errors" through a single switch in
 * translateInternal. The only state is the INSTANCE field, and no call order is needed before
 * translating.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ErrorsTranslation extends WorldTranslation {

  /**
   * Shared instance created when the class loads; with no constructor declared, the implicit
   * public one still lets callers create more instances.
   */
  public static final ErrorsTranslation INSTANCE = new ErrorsTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // A null localization makes this switch throw NullPointerException, because switching on an
    // enum reads its ordinal first.
    switch (localization) {
      case AF:
        return "foute";
      case AM:
        return "ስህተቶች";
      case AR:
        return "أخطاء";
      case BE:
        return "памылкі";
      case BG:
        return "грешки";
      case CA:
        return "errors";
      case CS:
        return "chyby";
      case DA:
        return "fejl";
      case DE:
        return "Fehler";
      case EL:
        return "σφάλματα";
      case EN:
        return "errors";
      case ES:
        return "errores";
      case ET:
        return "vead";
      case FA:
        return "خطاهای";
      case FI:
        return "virheitä";
      case FR:
        return "erreurs";
      case GA:
        return "earráidí";
      case HI:
        return "त्रुटियों";
      case HR:
        return "greške";
      case HU:
        return "hibák";
      case IN:
        return "kesalahan";
      case IS:
        return "villur";
      case IT:
        return "errori";
      case IW:
        return "שגיאות";
      case JA:
        return "エラー";
      case KO:
        return "오류";
      case LT:
        return "klaidos";
      case LV:
        return "kļūdas";
      case MK:
        return "грешки";
      case MS:
        return "kesilapan";
      case MT:
        return "żbalji";
      case NL:
        return "fouten";
      case NO:
        return "feil";
      case PL:
        return "błędy";
      case PT:
        return "erros";
      case RO:
        return "erori";
      case RU:
        return "ошибки";
      case SK:
        return "chyby";
      case SL:
        return "napake";
      case SQ:
        return "gabime";
      case SR:
        return "greške";
      case SV:
        return "fel";
      case SW:
        return "makosa";
      case TH:
        return "ข้อผิดพลาด";
      // TL returns the singular English spelling, while EN and the default return the plural.
      case TL:
        return "error";
      case TR:
        return "hatalar";
      case UK:
        return "помилки";
      case VI:
        return "lỗi";
      case ZH:
        return "错误";
      // Reached by any Localization constant not listed above; it returns the same text as EN, so
      // adding a constant to the enum still yields a result without editing this switch.
      default:
        return "errors";
    }
  }
}
