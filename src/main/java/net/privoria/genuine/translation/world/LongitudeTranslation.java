/*
 * Supplies the word for longitude in each supported language as one world-term translation:
 * translateInternal overrides the WorldTranslation hook, and the shared INSTANCE keeps no state,
 * so one object can serve all callers.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LongitudeTranslation extends WorldTranslation {

  /**
   * Single shared instance; the class declares no fields, so reusing it across callers shares no
   * mutable state.
   */
  public static final LongitudeTranslation INSTANCE = new LongitudeTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each listed Localization constant returns its fixed string, e.g. DE gives "Längengrad" and
    // JA gives "経度".
    return switch (localization) {
      case AF -> "lengtegraad";
      case AM -> "አቆልቋይ መሥመር";
      case AR -> "خط الطول";
      case BE -> "даўгата";
      case BG -> "дължина";
      case CA -> "longitud";
      case CS -> "zeměpisná délka";
      case DA -> "længde";
      case DE -> "Längengrad";
      case EL -> "γεωγραφικό μήκος";
      case EN -> "longitude";
      case ES -> "longitud";
      case ET -> "pikkuskraad";
      case FA -> "طول جغرافیایی";
      case FI -> "pituusaste";
      case FR -> "longitude";
      case GA -> "domhanfhad";
      case HI -> "देशान्तर";
      case HR -> "dužina";
      case HU -> "hosszúság";
      case IN -> "garis bujur";
      case IS -> "lengdargráðu";
      case IT -> "longitudine";
      case IW -> "האורך";
      case JA -> "経度";
      case KO -> "경도";
      case LT -> "ilguma";
      case LV -> "garums";
      case MK -> "должина";
      case MS -> "longitud";
      case MT -> "lonġitudni";
      case NL -> "Lengtegraad";
      case NO -> "lengdegrad";
      case PL -> "długość geograficzna";
      case PT -> "longitude";
      case RO -> "longitudine";
      case RU -> "долгота";
      case SK -> "zemepisná dĺžka";
      case SL -> "dolžina";
      case SQ -> "gjatësi";
      case SR -> "дужина";
      case SV -> "longitud";
      case SW -> "longitudo";
      case TH -> "ลองจิจูด";
      case TL -> "longhitud";
      case TR -> "boylam";
      case UK -> "довгота";
      case VI -> "kinh độ";
      case ZH -> "经度";
      // Any constant without its own case falls back to the English word, so the method never
      // returns null.
      default -> "longitude";
    };
  }

}
