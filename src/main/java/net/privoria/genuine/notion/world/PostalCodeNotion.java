/*
 * Supplies the localized name of a postal code as a notion. One anonymous ITranslation maps each
 * Localization to a fixed singular label. A static initializer wraps one instance through
 * Notion.fromWorld and stores it in INSTANCE. There is no plural and no French special form, and
 * the French gender is masculine.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PostalCodeNotion implements INotion {

  /**
   * Final and assigned only in the static block below, so it holds one wrapped instance once the
   * class is initialized.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }
  /**
   * Holds no state, so this one object serves every call to singular().
   */
  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Each case returns a literal unchanged, so capitalization differs between languages exactly
      // as written.
      return switch(localization) {
      case EN -> "Postal code";
      case FR -> "Code postal";
      case DE -> "Postleitzahl";
      case PL -> "Kod pocztowy";
      case IT -> "Codice postale";
      case ES -> "código postal";
      case BE -> "Паштовы індэкс";
      case BG -> "Пощенски код";
      case CA -> "Codi Postal";
      case EL -> "Ταχυδρομικός Κώδικας";
      case FI -> "Postinumero";
      case HR -> "Poštanski broj";
      case IS -> "Póstnúmer";
      case LT -> "Pašto kodas";
      case LV -> "Pasta indekss";
      case RO -> "Cod postal";
      case RU -> "Почтовый индекс";
      case SQ -> "Kodi Postar";
      case SR -> "Поштански код";
      case SV -> "Postnummer";
      case TL -> "Postal code";
      case UK -> "Поштовий індекс";
      case MK -> "Поштенски код";
      case CS -> "Poštovní směrovací číslo";
      case SK -> "Poštové smerovacie číslo";
      case ZH -> "邮政编码";
      case TR -> "Posta kodu";
      case JA -> "郵便番号";
      case KO -> "우편 번호";
      case VI -> "mã bưu điện";
      case TH -> "รหัสไปรษณีย์";
      case HI -> "डाक कोड";
      case FA -> "کد پستی";
      case HU -> "irányítószám";
      case DA -> "Postnummer";
      case AF -> "Poskode";
      case SW -> "Msimbo wa posta";
      case AR -> "الكود البريدى";
      case NL -> "Postcode";
      case PT -> "Código postal";
      case MS -> "Poskod";
      case ET -> "Postiindeks";
      case NO -> "Postnummer";
      case MT -> "kodiċi postali";
      case IW -> "מיקוד";
      case SL -> "Poštna številka";
      case GA -> "Cód Poist";
      case AM -> "\u12e8\u12a0\u12ab\u1263\u1262 \u12c8\u12ed\u121d \u12e8\u12a8\u1270\u121b \u1218\u1208\u12eb \u1241\u1325\u122d";
      case IN -> "Kode Pos";
      // Any Localization constant without its own case gets the English label instead of failing.
      default -> "Postal code";
      };
    }
  };

  static{
    // Static initializers run in textual order, so SINGULAR is already assigned here. If this
    // block were moved above the SINGULAR field, any call to singular() during fromWorld would see
    // null.
    INSTANCE = Notion.fromWorld(new PostalCodeNotion());
  }

  @Override
  public ITranslation plural() {
    // This notion has no plural translation, so callers receive null instead of an ITranslation.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    // Matches the masculine French label "Code postal".
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null, so no FRSpecial value is attached to this notion.
    return null;
  }

}
