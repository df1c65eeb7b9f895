/*
 * Supplies the localized label for a world's creation date. A single shared instance maps each
 * Localization constant to a fixed phrase through one switch expression. Any constant without its
 * own case falls back to the English text, and the class keeps no state between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CreationDateTranslation extends WorldTranslation
{
  /**
   * Shared instance. The class declares no fields, so every lookup can reuse this one object.
   */
  public static final CreationDateTranslation INSTANCE = new CreationDateTranslation();

  @Override
  public String translateInternal(Localization localization)
  {
    // Case labels match exactly, so each listed constant yields only its own phrase. A null
    // argument makes the switch throw NullPointerException before any arm is reached.
    return switch(localization)
    {
      case AF -> "skeppingsdatum";
      case AM -> "የተፈጠረበት ቀን";
      case AR -> "تاريخ الإنشاء";
      case BE -> "дата стварэння";
      case BG -> "дата на създаване";
      case CA -> "data de creació";
      case CS -> "datum vzniku";
      case DA -> "Oprettelsesdato";
      case DE -> "Erstellungsdatum";
      case EL -> "ημερομηνία δημιουργίας";
      case EN -> "creation date";
      case ES -> "fecha de creación";
      case ET -> "loomise kuupäev";
      case FA -> "تاریخ ایجاد";
      case FI -> "luomispäivä";
      case FR -> "date de création";
      case GA -> "dáta cruthaithe";
      case HI -> "रचना तिथि";
      case HR -> "Datum stvaranja";
      case HU -> "létrehozás dátuma";
      case IN -> "tanggal pembuatan";
      case IS -> "sköpun dagsetningu";
      case IT -> "data di creazione";
      case IW -> "תאריך היווצרות";
      case JA -> "作成日";
      case KO -> "제작 일";
      case LT -> "sukūrimo data";
      case LV -> "izveidošanas datums";
      case MK -> "датум на производство";
      case MS -> "tarikh penciptaan";
      case MT -> "data ħolqien";
      case NL -> "Aanmaakdatum";
      case NO -> "opprettelsesdato";
      case PL -> "Data utworzenia";
      case PT -> "data de criação";
      case RO -> "data crearii";
      case RU -> "Дата создания";
      case SK -> "dátum vytvorenia";
      case SL -> "Datum nastanka";
      case SQ -> "Data e krijimit";
      case SR -> "Датум израде";
      case SV -> "Skapelsedagen";
      case SW -> "tarehe ya uumbaji";
      case TH -> "วันที่สร้าง";
      case TL -> "petsa ng paglikha";
      case TR -> "oluşturulma tarihi";
      case UK -> "дата створення";
      case VI -> "Ngày thành lập";
      case ZH -> "创立日期";
      // This default is the same text as the EN arm, so a Localization value with no case here
      // still gets "creation date" rather than failing.
      default -> "creation date";
    };
  }
}
