/*
 * Maps each Localization constant to a word for "duration" through the enum switch in
 * translateInternal, with INSTANCE as one shared object for callers.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DurationTranslation extends WorldTranslation {

  /**
   * Built once at class initialization; this class declares no other fields, so sharing it adds no
   * per-call state here.
   */
  public static final DurationTranslation INSTANCE = new DurationTranslation();

  @Override
  public String translateInternal(Localization loc) {
    // There is no case null, so a null loc makes the switch throw NullPointerException; any other
    // value returns exactly one branch's string.
    return switch (loc) {
        // Any constant not listed below falls back to the English word, which keeps the switch
        // expression exhaustive; its place before the cases does not affect matching.
        default -> "duration";
        case EN -> "duration";
        case PL -> "Trwanie";
        case FR -> "durée";
        case CA -> "durada";
        case ES -> "duración";
        case DE -> "Dauer";
        case IT -> "durata";
        case NL -> "looptijd";
        case BE -> "працягласць";
        case CS -> "doba trvání";
        case RO -> "durată";
        case PT -> "duração";
        case SV -> "varaktighet";
        case RU -> "продолжительность";
        case ZH -> "持续时间";
        case JA -> "期間";
        case KO -> "지속";
        case AR -> "المدة الزمنية";
        case FA -> "مدت زمان";
        case IW -> "מֶשֶׁך";
        case MS -> "tempoh";
        case IN -> "lamanya";
        case TR -> "süre";
        case VI -> "thời gian";
        case TH -> "ระยะเวลา";
        case SW -> "muda";
        case AM -> "ርዝመት";
        case BG -> "продължителност";
        case HR -> "trajanje";
        case SK -> "trvanie";
        case DA -> "varighed";
        case FI -> "kesto";
        case EL -> "διάρκεια";
        case HU -> "tartam";
        case IS -> "lengd";
        case LT -> "trukmė";
        case LV -> "ilgums";
        case NO -> "varighet";
        case SL -> "trajanje";
        case UK -> "тривалість";
        case MT -> "tul";
        case GA -> "ré";
        case SQ -> "kohëzgjatje";
        case SR -> "трајање";
        case MK -> "времетраењето";
        case HI -> "अवधि";
        case ET -> "kestus";
        case TL -> "tagal";
        case AF -> "duur";
    };
  }
}
