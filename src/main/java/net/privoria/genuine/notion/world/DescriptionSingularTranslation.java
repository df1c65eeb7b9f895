/*
 * Maps each Localization to the word for description in that language, using one switch expression
 * with an English fallback.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class DescriptionSingularTranslation implements ITranslation {

  @Override
  public String translate(Localization localization) {

    // A null localization throws NullPointerException instead of reaching the default arm. Every
    // arm returns a fixed literal, so a constant always gives the same string, exactly as written,
    // capitals included.
    return switch (localization) {
      case EN -> "description";
      case AF -> "beskrywing";
      case SQ -> "përshkrim";
      case AM -> "መግለጫ";
      case AR -> "وصف";
      case BE -> "апісанне";
      case BG -> "описание";
      case CA -> "descripció";
      case ZH -> "描述";
      case HR -> "opis";
      case CS -> "popis";
      case DA -> "beskrivelse";
      case NL -> "beschrijving";
      case ET -> "kirjeldus";
      case TL -> "paglalarawan";
      case FI -> "kuvaus";
      case FR -> "description";
      case DE -> "beschreibung";
      case EL -> "περιγραφή";
      case IW -> "תיאור";
      case HI -> "विवरण";
      case HU -> "leírás";
      case IS -> "Lýsing";
      case IN -> "deskripsi";
      case GA -> "cur síos";
      case IT -> "descrizione";
      case JA -> "説明";
      case KO -> "기술";
      case LV -> "apraksts";
      case LT -> "aprašymas";
      case MK -> "опис";
      case MS -> "Huraian";
      case MT -> "deskrizzjoni";
      case NO -> "beskrivelse";
      case FA -> "توصیف";
      case PL -> "opis";
      case PT -> "descrição";
      case RO -> "descriere";
      case RU -> "описание";
      case SR -> "опис";
      case SK -> "popis";
      case SL -> "opis";
      case ES -> "descripción";
      case SW -> "maelezo";
      case SV -> "beskrivning";
      case TH -> "ลักษณะ";
      case TR -> "tanım";
      case UK -> "опис";
      case VI -> "miêu tả";
      // Unlike the direction tables, this switch has a default arm. A Localization constant with
      // no case here still compiles and yields the English word, so EN and any unlisted constant
      // both return description.
      default -> "description";
    };
  }

}
