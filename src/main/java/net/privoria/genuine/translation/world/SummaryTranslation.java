/*
 * Maps each Localization value to the word for "summary" in that language, using one switch in
 * translateInternal, and offers a shared instance through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SummaryTranslation extends WorldTranslation {

  /**
   * Created once when the class initializes. The class keeps Java's implicit public constructor,
   * so other instances can also be made, and each returns the same strings.
   */
  public final static SummaryTranslation INSTANCE = new SummaryTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // Switching on a null localization throws NullPointerException before any case is tried. Any
    // constant without its own case falls through to default. IN and MS share the same text.
    return switch (localization) {
    case AF -> "opsomming";
    case AM -> "ማጠቃለያ";
    case AR -> "ملخص";
    case BE -> "рэзюмэ";
    case BG -> "резюме";
    case CA -> "resum";
    case CS -> "souhrn";
    case DA -> "Resumé";
    case DE -> "Zusammenfassung";
    case EL -> "περίληψη";
    case EN -> "summary";
    case ES -> "resumen";
    case ET -> "kokkuvõte";
    case FA -> "خلاصه";
    case FI -> "yhteenveto";
    case FR -> "résumé";
    case GA -> "achoimre";
    case HI -> "सारांश";
    case HR -> "Sažetak";
    case HU -> "összefoglalás";
    case IN -> "ringkasan";
    case IS -> "Samantekt";
    case IT -> "sommario";
    case IW -> "סיכום";
    case JA -> "概要";
    case KO -> "개요";
    case LT -> "santrauka";
    case LV -> "kopsavilkums";
    case MK -> "резиме";
    case MS -> "ringkasan";
    case MT -> "sommarju";
    case NL -> "samenvatting";
    case NO -> "sammendrag";
    case PL -> "streszczenie";
    case PT -> "resumo";
    case RO -> "rezumat";
    case RU -> "резюме";
    case SK -> "zhrnutie";
    case SL -> "povzetek";
    case SQ -> "përmbledhje";
    case SR -> "резиме";
    case SV -> "sammanfattning";
    case SW -> "muhtasari";
    case TH -> "สรุป";
    case TL -> "buod";
    case TR -> "özet";
    case UK -> "резюме";
    case VI -> "tóm lược";
    case ZH -> "摘要";
    // Gives the same text as EN, so a language with no entry reads as English instead of failing.
    default -> "summary";
    };
  }
  
}
