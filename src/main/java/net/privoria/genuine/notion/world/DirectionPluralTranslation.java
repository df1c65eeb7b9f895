/*
 * Maps each Localization to the plural word for directions in that language through one switch
 * expression that has no fallback.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class DirectionPluralTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {

    // With no default arm, this enum switch expression compiles only if every Localization
    // constant has a case. Adding a constant breaks the build until a plural is added here and in
    // the singular table, and a null localization throws NullPointerException.
    return switch (localization) {
      case EN -> "directions";
      case AF -> "aanwysings";
      case SQ -> "drejtim";
      case AM -> "አቅጣጫዎች";
      case AR -> "الاتجاهات";
      case BE -> "указанні";
      case BG -> "Упътвания";
      case CA -> "instruccions d'ús";
      case ZH -> "方向";
      case HR -> "upute";
      case CS -> "Pokyny";
      case DA -> "Kørselsvejledning";
      case NL -> "routebeschrijving";
      case ET -> "juhised";
      case TL -> "Mga Direksyon";
      case FI -> "ohjeet";
      case FR -> "instructions";
      case DE -> "Richtungen";
      case EL -> "κατευθύνσεις";
      case IW -> "הוראות";
      case HI -> "दिशा-निर्देश";
      case HU -> "útmutatások";
      case IS -> "Leiðbeiningar";
      case IN -> "arah";
      case GA -> "treorach";
      case IT -> "indicazioni";
      case JA -> "方向";
      case KO -> "지도";
      case LV -> "norādes";
      case LT -> "Nurodymai";
      case MK -> "правци";
      case MS -> "arahan";
      case MT -> "direzzjonijiet";
      case NO -> "veibeskrivelse";
      case FA -> "جهت ها";
      case PL -> "kierunki";
      case PT -> "instruções";
      case RO -> "directii";
      case RU -> "указания";
      case SR -> "упутства";
      case SK -> "inštrukcie";
      case SL -> "navodila";
      case ES -> "direcciones";
      case SW -> "Maagizo";
      case SV -> "anvisningar";
      case TH -> "ทิศทาง";
      case TR -> "talimatlar";
      case UK -> "напрямки";
      // Strings are returned as written, so capitalisation differs between entries: DE gives
      // Richtungen while EN gives directions.
      case VI -> "hướng";
    };
  }

}
