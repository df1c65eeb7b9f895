/*
 * Maps each Localization to fixed singular and plural words for one world notion through two
 * stateless anonymous ITranslation switches, exposed unchanged by singular() and plural(). The
 * French gender is feminine and no FRSpecial value is given. A single shared Notion is built from
 * a fresh instance during class initialization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class ProductionNotion implements INotion {
  
  /**
   * Any Localization constant not listed yields the English word, so the singular never comes back
   * null for a non-null argument. A null argument makes the switch throw NullPointerException.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    public String translate(Localization localization) {
      return switch(localization) {
        case AF : yield "produksie";
        case AM : yield "ምርት";
        case AR : yield "إنتاج";
        case BE : yield "вытворчасць";
        case BG : yield "производство";
        case CA : yield "producció";
        case CS : yield "Výroba";
        case DA : yield "produktion";
        case DE : yield "Produktion";
        case EL : yield "παραγωγή";
        case EN : yield "production";
        case ES : yield "producción";
        case ET : yield "tootmine";
        case FA : yield "تولید";
        case FI : yield "tuotanto";
        case FR : yield "production";
        case GA : yield "léiriúchán";
        case HI : yield "उत्पादन";
        case HR : yield "proizvodnja";
        case HU : yield "Termelés";
        case IN : yield "produksi";
        case IS : yield "Framleiðsla";
        case IT : yield "produzione";
        case IW : yield "הפקה";
        case JA : yield "生産";
        case KO : yield "생산";
        case LT : yield "gamyba";
        case LV : yield "ražošana";
        case MK : yield "Производство";
        case MS : yield "pengeluaran";
        case MT : yield "produzzjoni";
        case NL : yield "productie";
        case NO : yield "produksjon";
        case PL : yield "produkcja";
        case PT : yield "Produção";
        case RO : yield "producție";
        case RU : yield "производство";
        case SK : yield "výroba";
        case SL : yield "proizvodnja";
        case SQ : yield "prodhim";
        case SR : yield "производња";
        case SV : yield "produktion";
        case SW : yield "Utendaji";
        case TH : yield "การผลิต";
        case TL : yield "produksiyon";
        case TR : yield "üretme";
        case UK : yield "виробництво";
        case VI : yield "sản xuất";
        case ZH : yield "生产";
        default : yield "production";
      };
    }
  };
  
  /**
   * The default branch yields null, so an unlisted Localization has no plural even though it has a
   * singular. Several entries repeat the singular string exactly (FA, FI, FR, GA, IN, SQ, SV, UK,
   * VI), and RU differs from its singular only by the initial capital.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    public String translate(Localization localization) {
      return switch(localization) {
        case AF : yield "produksies";
        case AM : yield "ምርቶች";
        case AR : yield "المنتجات";
        case BE : yield "пастаноўкі";
        case BG : yield "Продукции";
        case CA : yield "produccions";
        case CS : yield "Produkce";
        case DA : yield "Produktioner";
        case DE : yield "Produktionen";
        case EL : yield "παραγωγές";
        case EN : yield "productions";
        case ES : yield "producciones";
        case ET : yield "lavastused";
        case FA : yield "تولید";
        case FI : yield "tuotanto";
        case FR : yield "production";
        case GA : yield "léiriúchán";
        case HI : yield "प्रस्तुतियों";
        case HR : yield "produkcija";
        case HU : yield "produkciók";
        case IN : yield "produksi";
        case IS : yield "framleiðslu";
        case IT : yield "Produzioni";
        case IW : yield "הפקות";
        case JA : yield "プロダクション";
        case KO : yield "제작";
        case LT : yield "spektakliai";
        case LV : yield "iestudējums";
        case MK : yield "продукции";
        case MS : yield "produksi";
        case MT : yield "produzzjonijiet";
        case NL : yield "producties";
        case NO : yield "Produksjoner";
        case PL : yield "produkcje";
        case PT : yield "produções";
        case RO : yield "producții";
        case RU : yield "Производство";
        case SK : yield "produkcia";
        case SL : yield "produkcije";
        case SQ : yield "prodhim";
        case SR : yield "продукција";
        case SV : yield "produktion";
        case SW : yield "uzalishaji";
        case TH : yield "โปรดักชั่น";
        case TL : yield "Mga Produkto";
        case TR : yield "yapım";
        case UK : yield "виробництво";
        case VI : yield "sản xuất";
        case ZH : yield "制作";
        default : yield null;
      };
    }
  };
  
  /**
   * Must stay below SINGULAR and PLURAL: static fields initialize in textual order, and if
   * fromWorld reads the lookups during this call it would otherwise see null.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new ProductionNotion());

  @Override public ITranslation singular() {
    return SINGULAR;
  }

  @Override public ITranslation plural() {
    return PLURAL;
  }

  /**
   * French agreement for this notion is feminine, unlike the masculine price and product notions,
   * and the same value serves singular and plural.
   */
  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.FEMININE;
  }

  /**
   * Returns null on every call; no FRSpecial value applies to this notion.
   */
  @Override
  public Notion.FRSpecial getFRSpecial() {
    return null;
  }
  
}
