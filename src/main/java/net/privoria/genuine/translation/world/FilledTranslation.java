/*
 * Maps each Localization constant to a fixed word for the adjective "filled", and returns it
 * through an override of WorldTranslation's translateInternal. Callers use one shared static
 * instance. The mapping keeps no state, so that one object serves every caller and the result
 * depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FilledTranslation extends WorldTranslation
{

  /**
   * Shared instance; the class has no other fields, so reusing it everywhere touches no mutable
   * state.
   */
  public static final FilledTranslation INSTANCE = new FilledTranslation();

  @Override
  public String translateInternal(Localization localization)
  {
    // The switch expression yields each string directly. Every case is a constant, so the same
    // localization always returns the same text.
    return switch(localization)
    {
      case EN -> "filled";
      case AR -> "معبأ";
      case BG -> "с примес";
      case CA -> "ple";
      case CS -> "naplněné";
      case DA -> "fyldt op";
      case DE -> "ausgefüllt";
      case EL -> "γέματο";
      case ES -> "completo";
      case ET -> "täidetud";
      case FI -> "täynnä";
      case FR -> "rempli";
      case GA -> "líonadh";
      case HR -> "ispunjen";
      case HU -> "megtöltött";
      case IS -> "fyllt";
      case IT -> "pieno";
      case LT -> "pripildytas";
      case LV -> "aizpildīta";
      case NL -> "ingevuld";
      case NO -> "fylt";
      case PL -> "wypełniony";
      case PT -> "preenchidas";
      case RO -> "umplut";
      case SK -> "naplnené";
      case SL -> "polnjeni";
      case SV -> "fylld";
      case BE -> "запоўнены";
      case MK -> "пополнети";
      case SQ -> "i mbushur";
      case SR -> "попуњен";
      case TR -> "Koyu";
      case UK -> "заповнений";
      case RU -> "заполненный";
      case AF -> "gevul";
      case AM -> "ወደተሞላው";
      case HI -> "भर गया";
      case IN -> "terisi";
      case IW -> "מְמוּלָא";
      case JA -> "塗りつぶし";
      case KO -> "채우는";
      case MS -> "diisi";
      case MT -> "mimlija";
      case SW -> "kujazwa";
      case TH -> "เต็มไปด้วย";
      case TL -> "puno";
      case VI -> "thỏa mãn";
      case ZH -> "填充";
      case FA -> "توپر";
      // Localization constants without their own case fall back to the English text, so this
      // method never returns null. A null argument makes the switch throw NullPointerException
      // before any branch is chosen.
      default -> "filled";
    };
  }

}
