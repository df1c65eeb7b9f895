/*
 * Supplies the word "date" for one notion: a switch maps each listed Localization to a fixed
 * string and falls back to English for any other constant. Only a singular form exists, and
 * plural() hands back null. The static block builds the single registered instance through
 * Notion.fromWorld once SINGULAR is already set. The French accessors report a feminine gender and
 * no special form.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class DateNotion implements INotion {

  /**
   * Final and assigned only once, in the static block below, from the wrapper that
   * Notion.fromWorld returns rather than the DateNotion itself.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // No plural translation is kept, so callers receive null instead of a string.
    return null;
  }

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // A null localization makes this switch throw NullPointerException, as any switch on an enum
      // does; every other value yields a non-null string.
      return switch (localization) {
      case AF -> "datum";
      case AM -> "ቀን";
      case AR -> "تاريخ";
      case BE -> "дата";
      case BG -> "дата";
      case CA -> "data";
      case CS -> "datum";
      case DA -> "dato";
      case DE -> "datum";
      case EL -> "ημερομηνία";
      case EN -> "date";
      case ES -> "fecha";
      case ET -> "kuupäev";
      case FA -> "تاریخ";
      case FI -> "päiväys";
      case FR -> "date";
      case GA -> "dáta";
      case HI -> "तिथि";
      case HR -> "datum";
      case HU -> "dátum";
      case IN -> "tanggal";
      case IS -> "dagsetning";
      case IT -> "data";
      case IW -> "\u05ea\u05b7\u05d0\u05b2\u05e8\u05b4\u05d9\u05da";
      case JA -> "日付";
      case KO -> "날짜";
      case LT -> "data";
      case LV -> "datums";
      case MK -> "датум";
      case MS -> "tarikh";
      case MT -> "data";
      case NL -> "datum";
      case NO -> "dato";
      case PL -> "data";
      case PT -> "data";
      case RO -> "data";
      case RU -> "Дата";
      case SK -> "dátum";
      case SL -> "datum";
      case SQ -> "data";
      case SR -> "датум";
      case SV -> "datum";
      case SW -> "tarehe";
      case TH -> "วันที่";
      case TL -> "petsa";
      case TR -> "tarih";
      case UK -> "дата";
      case VI -> "ngày";
      case ZH -> "日期";
      // Any Localization constant not listed above falls back to the English word.
      default -> "date";
      };
    }

  };

  // created after the translations so they are set when the notion is registered
  static {
    INSTANCE = Notion.fromWorld(new DateNotion());
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null here means no special French form applies to this notion.
    return null;
  }

}
