/*
 * Maps each Localization constant to the word for "nameless" in that language. The class extends
 * WorldTranslation and overrides translateInternal with a fixed switch table, and the static
 * INSTANCE field gives callers one shared object. No other state is kept, so calls can come in any
 * order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NamelessTranslation extends WorldTranslation {

  /**
   * Created once at class initialization for callers to reuse; the class has no fields, so sharing
   * it shares no state.
   */
  public static final NamelessTranslation INSTANCE = new NamelessTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException, because there is no null
    // case.
    return switch (localization) {
      case AF -> "naamlose";
      case AM -> "ስምየለሽ";
      case AR -> "مجهول";
      case BE -> "безназоўны";
      case BG -> "безименен";
      case CA -> "sense nom";
      case CS -> "bezejmenný";
      case DA -> "navnløs";
      case DE -> "namenlos";
      case EL -> "ανώνυμος";
      case EN -> "nameless";
      case ES -> "sin nombre";
      case ET -> "nimetu";
      case FA -> "بی نام";
      case FI -> "nimetön";
      case FR -> "sans nom";
      case GA -> "nameless";
      case HI -> "बेनाम";
      case HR -> "bezimen";
      case HU -> "névtelen";
      case IN -> "tanpa nama";
      case IS -> "nafnlaus";
      case IT -> "senza nome";
      case IW -> "אלמוני";
      case JA -> "無名";
      case KO -> "이름이없는";
      case LT -> "bevardis";
      case LV -> "nezināms";
      case MK -> "безимени";
      case MS -> "bernama";
      case MT -> "nameless";
      case NL -> "naamloos";
      case NO -> "navnløs";
      case PL -> "bezimienny";
      case PT -> "sem nome";
      case RO -> "fără nume";
      case RU -> "безымянный";
      case SK -> "bezmenný";
      case SL -> "anonimen";
      case SQ -> "i panjohur";
      case SR -> "безимен";
      case SV -> "namnlös";
      case SW -> "Nameless";
      case TH -> "นิรนาม";
      case TL -> "walang pangalan";
      case TR -> "isimsiz";
      case UK -> "безіменний";
      case VI -> "không tên";
      case ZH -> "无名";
      // Any Localization constant not listed above falls back to the English word.
      default -> "nameless";
    };
  }

}
