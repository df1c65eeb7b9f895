/*
 * Supplies the localized words for one world notion. Two stateless anonymous ITranslation lookups
 * map each Localization to a fixed string, and singular() and plural() return those same shared
 * objects on every call. getFRGender reports a masculine French gender. A single shared Notion is
 * built from a new instance when the class initializes.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class PriceNotion implements INotion {
  
  /**
   * Each listed Localization returns its word exactly as written, capitals included. Any constant
   * not listed falls back to the English word, so a non-null argument never gets null here. A null
   * Localization makes the switch throw NullPointerException.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    public String translate(Localization localization) {
      return switch(localization) {
        case AF : yield "prys";
        case AM : yield "ዋጋ";
        case AR : yield "السعر";
        case BE : yield "цана";
        case BG : yield "цена";
        case CA : yield "preu";
        case CS : yield "cena";
        case DA : yield "pris";
        case DE : yield "preis";
        case EL : yield "τιμή";
        case EN : yield "price";
        case ES : yield "precio";
        case ET : yield "hind";
        case FA : yield "قیمت";
        case FI : yield "hinta";
        case FR : yield "prix";
        case GA : yield "praghas";
        case HI : yield "मूल्य";
        case HR : yield "cijena";
        case HU : yield "ár";
        case IN : yield "harga";
        case IS : yield "verð";
        case IT : yield "prezzo";
        case IW : yield "מחיר";
        case JA : yield "価格";
        case KO : yield "가격";
        case LT : yield "kaina";
        case LV : yield "cena";
        case MK : yield "цена";
        case MS : yield "harga";
        case MT : yield "prezz";
        case NL : yield "prijs";
        case NO : yield "pris";
        case PL : yield "Cena";
        case PT : yield "preço";
        case RO : yield "Preț";
        case RU : yield "цена";
        case SK : yield "cena";
        case SL : yield "cena";
        case SQ : yield "çmim";
        case SR : yield "Цена";
        case SV : yield "pris";
        case SW : yield "bei";
        case TH : yield "ราคา";
        case TL : yield "presyo";
        case TR : yield "fiyat";
        case UK : yield "ціна";
        case VI : yield "giá bán";
        case ZH : yield "价钱";
        default : yield "price";
      };
    }
  };
  
  /**
   * Only FR has an entry, and it is the same string as the singular. Every other Localization
   * falls to the default branch, so plural() yields null for all of them.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    public String translate(Localization localization) {
      return switch(localization) {
        case FR : yield "prix";
        default : yield null;
      };
    }
  };
  
  /**
   * Static fields initialize in textual order, so SINGULAR and PLURAL are already set when
   * fromWorld receives the new instance. Moving this line above them would leave both null if
   * fromWorld reads them during that call.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new PriceNotion());

  @Override public ITranslation singular() {
    return SINGULAR;
  }

  @Override public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.MASCULINE;
  }

  @Override
  public Notion.FRSpecial getFRSpecial() {
    return null;
  }
  
}
