/*
 * Returns a word for "diagnose" in the language named by a Localization constant. It does this in
 * translateInternal, which overrides the hook from WorldTranslation with a switch expression that
 * maps each listed constant to a fixed string. Unlisted constants get the English word. A shared
 * object is published through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DiagnoseTranslation extends WorldTranslation {

  /**
   * There is no explicit constructor, so the default public one lets other code make further
   * instances; this shared one is the object meant for reuse.
   */
  public static final DiagnoseTranslation INSTANCE = new DiagnoseTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException before any case is tried.
    return switch(localization) {
      case AF -> "diagnoseer";
      // Java resolves Unicode escapes at compile time, so this string is returned as ordinary
      // characters, just like the literals in the other cases.
      case AM -> "\u12e8\u1260\u123d\u1273\u12c9 \u12d3\u12ed\u1290\u1275 \u1270\u1228\u12f3";
      case AR -> "شخص";
      case BE -> "дыягностыкі";
      case BG -> "поставям диагноза";
      case CA -> "diagnosticar";
      case CS -> "diagnostikovat";
      case DA -> "diagnosticere";
      case DE -> "diagnostizieren";
      case EL -> "διαγιγνώσκω";
      case EN -> "diagnose";
      case ES -> "diagnosticar";
      case ET -> "diagnoosima";
      case FA -> "تشخیص دادن";
      case FI -> "diagnoosi";
      case FR -> "diagnostiquer";
      case GA -> "dhiagnóiseadh";
      case HI -> "का निदान";
      case HR -> "postaviti dijagnozu";
      case HU -> "diagnosztizál";
      case IN -> "mendiagnosa";
      case IS -> "greina";
      case IT -> "diagnosticare";
      case IW -> "לאבחן";
      case JA -> "診断";
      case KO -> "진단";
      case LT -> "diagnozuoti";
      case LV -> "diagnosticēt";
      case MK -> "дијагностицира";
      case MS -> "mendiagnosis";
      case MT -> "jiddijanjostikaw";
      case NL -> "diagnostiseren";
      case NO -> "diagnostisere";
      case PL -> "Diagnoza";
      case PT -> "diagnosticar";
      case RO -> "diagnostica";
      case RU -> "диагностики";
      case SK -> "diagnostikovať";
      case SL -> "diagnosticiranje";
      case SQ -> "përcaktoj diagnozë";
      case SR -> "поставити дијагнозу";
      case SV -> "diagnostisera";
      case SW -> "kutambua";
      case TH -> "วินิจฉัย";
      case TL -> "suriin";
      case TR -> "teşhis koymak";
      case UK -> "діагностики";
      case VI -> "chẩn đoán";
      case ZH -> "诊断";
      // Every constant not listed above ends here and returns the English word, the same value EN
      // gives.
      default -> "diagnose";
    };
  }
}
