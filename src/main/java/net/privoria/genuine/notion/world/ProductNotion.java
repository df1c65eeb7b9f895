/*
 * Gives the localized singular and plural words for one world notion, each picked by a switch over
 * Localization inside a stateless anonymous ITranslation. singular() and plural() hand back those
 * same two shared objects on every call. getFRGender reports masculine for French agreement, and
 * getFRSpecial gives null. One Notion wrapping a new instance is created when the class
 * initializes.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class ProductNotion implements INotion {
  
  /**
   * Words are returned exactly as written, with initial capitals where a case has them (DE, IS,
   * IT, NL, SW). Unlisted constants fall back to the English word, so a non-null Localization
   * always gets a non-null string, while a null one makes the switch throw NullPointerException.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    public String translate(Localization localization) {
      return switch(localization) {
        case AF : yield "produk";
        case AM : yield "ምርት";
        case AR : yield "منتج";
        case BE : yield "прадукт";
        case BG : yield "продукт";
        case CA : yield "producte";
        case CS : yield "produkt";
        case DA : yield "produkt";
        case DE : yield "Produkt";
        case EL : yield "προϊόν";
        case EN : yield "product";
        case ES : yield "producto";
        case ET : yield "toode";
        case FA : yield "تولید - محصول";
        case FI : yield "tuote";
        case FR : yield "produit";
        case GA : yield "toradh";
        case HI : yield "उत्पाद";
        case HR : yield "proizvod";
        case HU : yield "termék";
        case IN : yield "produk";
        case IS : yield "Vara";
        case IT : yield "Prodotto";
        case IW : yield "מוצר";
        case JA : yield "製品";
        case KO : yield "제품";
        case LT : yield "produktas";
        case LV : yield "produkts";
        case MK : yield "производ";
        case MS : yield "produk";
        case MT : yield "prodott";
        case NL : yield "Product";
        case NO : yield "produkt";
        case PL : yield "produkt";
        case PT : yield "produtos";
        case RO : yield "produs";
        case RU : yield "продукт";
        case SK : yield "produkt";
        case SL : yield "izdelek";
        case SQ : yield "produkt";
        case SR : yield "производ";
        case SV : yield "produkt";
        case SW : yield "Bidhaa";
        case TH : yield "ผลิตภัณฑ์";
        case TL : yield "produkto";
        case TR : yield "ürün";
        case UK : yield "продукт";
        case VI : yield "sản phẩm";
        case ZH : yield "产品";
        default : yield "product";
      };
    }
  };
  
  /**
   * Unlike the singular lookup, the default branch yields null, so any Localization without a case
   * gets no plural. For IN, JA, KO, MS, SW and ZH the plural string equals the singular one, so
   * output in those languages reads the same for one item or many.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    public String translate(Localization localization) {
      return switch(localization) {
        case AF : yield "produkte";
        case AM : yield "ምርቶች";
        case AR : yield "منتجات";
        case BE : yield "прадукцыя";
        case BG : yield "продукти";
        case CA : yield "productes";
        case CS : yield "produkty";
        case DA : yield "Produkter";
        case DE : yield "Produkte";
        case EL : yield "προϊόντα";
        case EN : yield "products";
        case ES : yield "productos";
        case ET : yield "tooted";
        case FA : yield "محصولات";
        case FI : yield "Tuotteet";
        case FR : yield "produits";
        case GA : yield "táirgeacht";
        case HI : yield "उत्पादों";
        case HR : yield "proizvodi";
        case HU : yield "Termékek";
        case IN : yield "produk";
        case IS : yield "vörur";
        case IT : yield "prodotti";
        case IW : yield "מוצרים";
        case JA : yield "製品";
        case KO : yield "제품";
        case LT : yield "Produktai";
        case LV : yield "produkti";
        case MK : yield "производи";
        case MS : yield "produk";
        case MT : yield "prodotti";
        case NL : yield "producten";
        case NO : yield "Produkter";
        case PL : yield "produkty";
        case PT : yield "produtos";
        case RO : yield "produse";
        case RU : yield "продукты";
        case SK : yield "Produkty";
        case SL : yield "izdelki";
        case SQ : yield "produkte";
        case SR : yield "производи";
        case SV : yield "Produkter";
        case SW : yield "Bidhaa";
        case TH : yield "สินค้า";
        case TL : yield "mga produkto";
        case TR : yield "ürünler";
        case UK : yield "продукція";
        case VI : yield "các sản phẩm";
        case ZH : yield "产品";
        default : yield null;
      };
    }
  };
  
  /**
   * Declared after SINGULAR and PLURAL because static initializers run top to bottom. If fromWorld
   * calls singular() or plural() here, it gets the lookups rather than null.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new ProductNotion());

  @Override public ITranslation singular() {
    return SINGULAR;
  }

  @Override public ITranslation plural() {
    return PLURAL;
  }

  /**
   * Fixed answer used for French agreement: this notion is masculine for both singular and plural.
   */
  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.MASCULINE;
  }

  /**
   * Always null: this notion declares no FRSpecial value.
   */
  @Override
  public Notion.FRSpecial getFRSpecial() {
    return null;
  }
  
}
