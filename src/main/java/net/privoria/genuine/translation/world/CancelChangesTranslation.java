/*
 * Maps each Localization constant to the phrase for cancelling changes in that language, using one
 * switch expression with a fallback for constants it does not list. It holds no fields, so a
 * single shared instance can serve every caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CancelChangesTranslation extends WorldTranslation {

  /**
   * Built once when the class is initialized. Because the object has no state, callers can share
   * it, though the implicit public constructor still allows other instances to be made.
   */
  public static final CancelChangesTranslation INSTANCE = new CancelChangesTranslation();

  /**
   * Overrides the supertype method. The result depends only on the argument, so repeated calls
   * with the same constant return the same literal.
   */
  @Override
  public String translateInternal(final Localization localization) {
    // Switching on a null localization throws NullPointerException before any case is tested, so
    // callers must pass a real constant.
    return switch (localization) {
      case AF -> "kanselleer veranderinge";
      case AM -> "ለውጦች መተው";
      case AR -> "إلغاء التغييرات";
      case BE -> "адмяніць змены";
      case BG -> "Анулиране на промените";
      case CA -> "cancel·lar els canvis";
      case CS -> "zrušení změn";
      case DA -> "annullere ændringer";
      case DE -> "Änderungen verwerfen";
      case EL -> "ακυρώσετε τις αλλαγές";
      case EN -> "cancel changes";
      case ES -> "Cancelar cambios";
      case ET -> "muudatuste tühistamiseks";
      case FA -> "لغو تغییرات";
      case FI -> "peruuttaa muutokset";
      case FR -> "annuler des modifications";
      case GA -> "athruithe ar ceal";
      case HI -> "परिवर्तनों को रद्द";
      case HR -> "poništiti promjene";
      case HU -> "elvetéséhez";
      case IN -> "membatalkan perubahan";
      case IS -> "hætta við breytingarnar";
      case IT -> "annullare le modifiche";
      case IW -> "לבטל שינויים";
      case JA -> "変更をキャンセル";
      case KO -> "변경 사항을 취소";
      case LT -> "atšaukti pakeitimus";
      case LV -> "atcelt izmaiņas";
      case MK -> "откажете промените";
      case MS -> "membatalkan perubahan";
      case MT -> "tikkanċella bidliet";
      case NL -> "maak wijzigingen ongedaan";
      case NO -> "avbryte endringer";
      case PL -> "Anuluj zmiany";
      case PT -> "cancelar as alterações";
      case RO -> "anulați modificările";
      case RU -> "отменить изменения";
      case SK -> "zrušenie zmien";
      case SL -> "preklic spremembe";
      case SQ -> "anulluar ndryshimet";
      case SR -> "отказали промене";
      case SV -> "avbryta ändringar";
      case SW -> "kufuta mabadiliko";
      case TH -> "ยกเลิกการเปลี่ยนแปลง";
      case TL -> "kanselahin ang mga pagbabago";
      case TR -> "değişiklikleri iptal et";
      case UK -> "скасувати зміни";
      case VI -> "hủy các thay đổi";
      case ZH -> "取消更改";
      // Handles any Localization constant not named above and returns the same text as the EN
      // case, so a constant with no case here still gets the English phrase.
      default -> "cancel changes";
    };
  }

}
