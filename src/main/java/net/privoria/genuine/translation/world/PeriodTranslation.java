/*
 * Maps each Localization constant to the word for "period" in that language through a switch
 * expression. Each case returns a fixed literal, and the method reads no state beyond its
 * argument. A single shared INSTANCE is created when the class loads.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PeriodTranslation extends WorldTranslation {

  public static final PeriodTranslation INSTANCE = new PeriodTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Languages with the same spelling, such as "periode" for DA, IN, NL and NO, still have
    // separate cases and can be changed independently. A null localization makes this switch throw
    // NullPointerException.
    return switch (localization) {
    case AF -> "tydperk";
    case AM -> "ወቅት";
    case AR -> "فترة";
    case BE -> "перыяд";
    case BG -> "период";
    case CA -> "període";
    case CS -> "perioda";
    case DA -> "periode";
    case DE -> "Zeitspanne";
    case EL -> "περίοδος";
    case EN -> "period";
    case ES -> "período";
    case ET -> "periood";
    case FA -> "دوره";
    case FI -> "aika";
    case FR -> "période";
    case GA -> "tréimhse";
    case HI -> "अवधि";
    case HR -> "razdoblje";
    case HU -> "időszak";
    case IN -> "periode";
    case IS -> "tímabilið";
    case IT -> "periodo";
    case IW -> "תקופה";
    case JA -> "期間";
    case KO -> "기간";
    case LT -> "laikotarpis";
    case LV -> "periods";
    case MK -> "период";
    case MS -> "tempoh";
    case MT -> "perjodu";
    case NL -> "periode";
    case NO -> "periode";
    case PL -> "okres";
    case PT -> "período";
    case RO -> "perioadă";
    case RU -> "период";
    case SK -> "perióda";
    case SL -> "obdobje";
    case SQ -> "periudhë";
    case SR -> "раздобље";
    case SV -> "period";
    case SW -> "kipindi";
    case TH -> "ระยะเวลา";
    case TL -> "panahon";
    case TR -> "dönem";
    case UK -> "період";
    case VI -> "thời gian";
    case ZH -> "期";
    // Any constant without its own case gets the English word instead of an error.
    default -> "period";
    };
  }

}
