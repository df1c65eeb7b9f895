/*
 * Supplies the word for a family name as a world notion: one fixed singular translation chosen per
 * localization, masculine French gender, and null for both the plural and the French special
 * marker. A single shared object is built once, passed to Notion.fromWorld, and the result is
 * exposed as INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class LastNameNotion implements INotion {

  /**
   * Holds no state, so this one object is shared by every caller of singular().
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      return switch(localization) {
        case AF -> "van";
        case AM -> "የአያት ስም";
        case AR -> "الكنية";
        case BE -> "прозвішча";
        case BG -> "фамилия";
        case CA -> "cognom";
        case CS -> "příjmení";
        case DA -> "efternavn";
        case DE-> "familienname";
        case EL -> "επίθετο";
        case EN -> "last name";
        case ES -> "apellido";
        case ET -> "perekonnanimi";
        case FA -> "نام خانوادگی";
        case FI -> "sukunimi";
        case FR -> "nom de famille";
        case GA -> "sloinne";
        case HI -> "अंतिम नाम";
        case HR -> "prezime";
        case HU -> "vezetéknév";
        case IN -> "nama keluarga";
        case IS -> "eftirnafn";
        case IT -> "cognome";
        case IW -> "שם משפחה";
        case JA -> "苗字";
        case KO -> "성";
        case LT -> "pavardė";
        case LV -> "uzvārds";
        case MK -> "презиме";
        case MS -> "nama terakhir";
        case MT -> "kunjom";
        case NL -> "achternaam";
        case NO -> "etternavn";
        case PL -> "nazwisko";
        case PT -> "último nome";
        case RO -> "numele de familie";
        case RU -> "Фамилия";
        case SK -> "priezvisko";
        case SL -> "priimek";
        case SQ -> "mbiemri";
        case SR -> "презиме";
        case SV -> "efternamn";
        case SW -> "jina la familia";
        case TH -> "นามสกุล";
        case TL -> "huling pangalan";
        case TR -> "Soyadı";
        case UK -> "прізвище";
        case VI -> "tên họ";
        case ZH -> "姓";
        // Any localization without its own case gets the English wording, so translate never
        // returns null.
        default -> "last name";
      };
    }
  };

  /**
   * Static fields initialize in textual order, so SINGULAR is already set if singular() is called
   * while this notion is being built.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new LastNameNotion());

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // Callers receive null here, not a translation, and must handle the missing plural themselves.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    // Matches the French wording "nom de famille", whose head noun "nom" is masculine.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
