/*
 * Maps each Localization constant to a fixed word for "empty", returning English for any constant
 * not listed. A single shared instance is exposed, and its translateInternal override does all the
 * work through one switch expression.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class EmptyTranslation extends WorldTranslation {

  /**
   * The class holds no fields, so this one instance returns the same string for a given constant
   * on every call.
   */
  public static final EmptyTranslation INSTANCE = new EmptyTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Each listed case returns its literal directly; for example, DE yields "leer" and JA yields
    // "空の". A null argument throws NullPointerException, since the switch has no null case.
    return switch (localization) {
      case AF -> "leë";
      case AM -> "ባዶ";
      case AR -> "فارغة";
      case BE -> "пусты";
      case BG -> "празен";
      case CA -> "buit";
      case CS -> "prázdný";
      case DA -> "tom";
      case DE -> "leer";
      case EL -> "αδειάζω";
      case EN -> "empty";
      case ES -> "vacío";
      case ET -> "tühi";
      case FA -> "خالی";
      case FI -> "tyhjä";
      case FR -> "vide";
      case GA -> "folamh";
      case HI -> "खाली";
      case HR -> "prazan";
      case HU -> "üres";
      case IN -> "kosong";
      case IS -> "tóm";
      case IT -> "vuoto";
      case IW -> "ריק";
      case JA -> "空の";
      case KO -> "빈";
      case LT -> "tuščia";
      case LV -> "tukšs";
      case MK -> "празна";
      case MS -> "kosong";
      case MT -> "vojta";
      case NL -> "leeg";
      case NO -> "tømme";
      case PL -> "pusty";
      case PT -> "vazio";
      case RO -> "gol";
      case RU -> "пустой";
      case SK -> "prázdny";
      case SL -> "prazno";
      case SQ -> "bosh";
      case SR -> "празан";
      case SV -> "tömma";
      case SW -> "tupu";
      case TH -> "ว่างเปล่า";
      case TL -> "walang laman";
      case TR -> "boş";
      case UK -> "порожній";
      case VI -> "trống";
      case ZH -> "空";
      // Any Localization constant without its own case falls back to the English word, so the
      // method always returns a non-null string.
      default -> "empty";
    };
  }

}
