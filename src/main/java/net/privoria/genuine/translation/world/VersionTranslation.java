/*
 * Supplies the localized word for "version" through one shared instance: translateInternal looks
 * up the given Localization in a switch and returns a fixed string, and any constant without its
 * own case falls back to the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class VersionTranslation extends WorldTranslation {

  /**
   * One shared object serves every caller, since the class holds no state.
   */
  public static final VersionTranslation INSTANCE = new VersionTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // A null localization makes this switch throw NullPointerException. Several codes share one
    // result: DA, EN, FR, SQ and SV all return "version".
    return switch (localization) {
    case AF -> "weergawe";
    case AM -> "ትርጉም";
    case AR -> "الإصدار";
    case BE -> "версія";
    case BG -> "версия";
    case CA -> "versió";
    case CS -> "verze";
    case DA -> "version";
    case DE -> "Ausführung";
    case EL -> "εκδοχή";
    case EN -> "version";
    case ES -> "versión";
    case ET -> "versioon";
    case FA -> "نسخه";
    case FI -> "versio";
    case FR -> "version";
    case GA -> "leagan";
    case HI -> "संस्करण";
    case HR -> "verzija";
    case HU -> "változat";
    case IN -> "versi";
    case IS -> "útgáfa";
    case IT -> "versione";
    case IW -> "גרסה";
    case JA -> "バージョン";
    case KO -> "번역";
    case LT -> "versija";
    case LV -> "versija";
    case MK -> "верзија";
    case MS -> "versi";
    case MT -> "verżjoni";
    case NL -> "versie";
    case NO -> "versjon";
    case PL -> "wersja";
    case PT -> "versão";
    case RO -> "versiune";
    case RU -> "версия";
    case SK -> "verzia";
    case SL -> "različica";
    case SQ -> "version";
    case SR -> "верзија";
    case SV -> "version";
    case SW -> "toleo";
    case TH -> "รุ่น";
    case TL -> "bersyon";
    case TR -> "versiyon";
    case UK -> "версія";
    case VI -> "phiên bản";
    case ZH -> "版";
    default -> "version";
    };
  }

}
