/*
 * Returns the single word for cancel in the language of the given Localization. It uses the same
 * one-switch layout as the cancel-changes phrase but with shorter text, and it keeps no state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CancelTranslation extends WorldTranslation {

  /**
   * Built once at class initialization. Since the class has no fields, this one instance can serve
   * all callers.
   */
  public static final CancelTranslation INSTANCE = new CancelTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // A null localization makes this switch throw NullPointerException. Each non-null constant
    // selects exactly one case.
    return switch (localization) {
      case AF -> "kanselleer";
      case AM -> "መተው";
      case AR -> "إلغاء";
      case BE -> "адмяніць";
      case BG -> "анулира";
      case CA -> "cancel·lar";
      case CS -> "zrušení";
      case DA -> "afbestille";
      case DE -> "abbrechen";
      case EL -> "Ματαίωση";
      case EN -> "cancel";
      case ES -> "cancelar";
      case ET -> "tühistama";
      case FA -> "لغو کردن";
      case FI -> "peruuttaa";
      case FR -> "annuler";
      case GA -> "ceal";
      case HI -> "रद्द करना";
      case HR -> "otkazati";
      case HU -> "megszünteti";
      case IN -> "membatalkan";
      case IS -> "hætta við";
      case IT -> "annulla";
      case IW -> "לבטל";
      case JA -> "キャンセル";
      case KO -> "취소";
      case LT -> "atšaukti";
      case LV -> "atcelt";
      case MK -> "откажете";
      case MS -> "membatalkan";
      case MT -> "tikkanċella";
      case NL -> "annuleren";
      case NO -> "Avbryt";
      case PL -> "Anuluj";
      case PT -> "cancelar";
      case RO -> "Anulare";
      case RU -> "отменить";
      case SK -> "Zrušiť";
      case SL -> "preklic";
      case SQ -> "anuloj";
      case SR -> "отказати";
      case SV -> "annullera";
      case SW -> "kufuta";
      case TH -> "ยกเลิก";
      case TL -> "kanselahin";
      case TR -> "iptal";
      case UK -> "скасувати";
      case VI -> "hủy bỏ";
      case ZH -> "取消";
      // Any constant without its own case falls back to the English word, the same text as the EN
      // case, so every constant yields a value.
      default -> "cancel";
    };
  }

}
