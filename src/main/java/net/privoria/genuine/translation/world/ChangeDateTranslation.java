/*
 * Returns the phrase for "change date" in the given Localization from one switch expression with
 * one literal per language; it keeps no state, so each call depends only on its argument and
 * callers can share INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ChangeDateTranslation extends WorldTranslation {

  /**
   * Created once at class initialisation and shared; since there is no explicit constructor, the
   * implicit public one still lets other code build more instances.
   */
  public static final ChangeDateTranslation INSTANCE = new ChangeDateTranslation();

  @Override
  public String translateInternal(final Localization localization) {
    // Passing null throws NullPointerException, because a switch over an enum value rejects null
    // before matching any arm.
    return switch (localization) {
      // EN has no case; it and any constant not listed fall to this arm and get the English phrase
      // "change date".
      default -> "change date"; // EN
      case AF -> "verandering datum";
      case AM -> "ለውጥ ቀን";
      case AR -> "تاريخ التغيير";
      case BE -> "дата змены";
      case BG -> "промяна на датата";
      case CA -> "data de canvi";
      case CS -> "změnit datum";
      case DA -> "forandring dato";
      case DE -> "Datum ändern";
      case ES -> "fecha de cambio";
      case ET -> "muutmise kuupäev";
      case EL -> "ημερομηνία αλλαγής";
      case FA -> "تاریخ تغییر";
      case FI -> "muokattu";
      case FR -> "date de modification";
      case GA -> "dáta athraithe";
      case HI -> "तारीख बदलें";
      case HR -> "datum zadnje promjene";
      case HU -> "dátum módosítása";
      case IN -> "ganti tanggal";
      case IS -> "breyta dagsetningu";
      case IT -> "cambia data";
      case IW -> "תאריך השינוי";
      case JA -> "変更日";
      case KO -> "날짜 변경";
      case LT -> "keitimo data";
      case LV -> "izmainīšanas datums";
      case MK -> "датумот за промена";
      case MS -> "tukar tarikh";
      case MT -> "data bidla";
      case NL -> "wijzig de datum";
      case NO -> "endre dato";
      case PL -> "Zmień datę";
      case PT -> "data de alteração";
      case RO -> "Schimbă data";
      case RU -> "дата изменения";
      case SK -> "dátum zmeny";
      case SL -> "datum spremembe";
      case SQ -> "Data e ndryshimit";
      case SR -> "Датум последње промене";
      case SV -> "Byt datum";
      case SW -> "kubadilisha tarehe";
      case TH -> "เปลี่ยนวันที่";
      case TL -> "pagbabago ng petsa";
      case TR -> "tarihi değiştir";
      case UK -> "дата зміни";
      case VI -> "ngày giờ sửa";
      case ZH -> "更改日期";
    };
  }
  
}
