/*
 * Supplies the word for a shop in every Localization, in singular and plural, as two static
 * ITranslation constants whose switch expressions map each Localization constant to a fixed
 * string. The class also reports FEMININE as its FRGender and null as its FRSpecial. When the
 * class loads, it wraps one new instance with Notion.fromWorld and stores the result in INSTANCE,
 * once both translation constants exist.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ShopNotion implements INotion {

  /**
   * Blank final assigned only in the static block at the end, so it holds whatever
   * Notion.fromWorld returns for the instance built there.
   */
  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Exhaustive over Localization with no default: each constant has exactly one case, a
      // missing case is a compile error, and null throws NullPointerException. FR maps to
      // "boutique".
      return switch (localization) {
        case AF -> "winkel";
        case AM -> "ሱቅ";
        case AR -> "محل";
        case BE -> "крама";
        case BG -> "Магазин";
        case CA -> "botiga";
        case CS -> "prodejna";
        case DA -> "butik";
        case DE -> "Geschäft";
        case EL -> "κατάστημα";
        case EN -> "shop";
        case ES -> "comercio";
        case ET -> "kauplus";
        case FA -> "مغازه";
        case FI -> "myymälä";
        case FR -> "boutique";
        case GA -> "bheith ag siopadóireacht";
        case HI -> "दुकान";
        case HR -> "dućan";
        case HU -> "üzlet";
        case IN -> "toko";
        case IS -> "Verslun";
        case IT -> "negozio";
        case IW -> "לִקְנוֹת";
        case JA -> "店";
        case KO -> "가게";
        case LT -> "apsipirkti";
        case LV -> "iepirkties";
        case MK -> "Продавница";
        case MS -> "Kedai";
        case MT -> "ħanut";
        case NL -> "winkel";
        case NO -> "butikk";
        case PL -> "sklep";
        case PT -> "comprar";
        case RO -> "magazin";
        case RU -> "магазин";
        case SK -> "obchod";
        case SL -> "Trgovina";
        case SQ -> "dyqan";
        case SR -> "продавница";
        case SV -> "affär";
        case SW -> "Duka";
        case TH -> "ร้านค้า";
        case TL -> "Mamili";
        case TR -> "mağaza";
        case UK -> "магазин";
        case VI -> "cửa hàng";
        case ZH -> "店铺";
      };
    }

  };

  /**
   * Hands out the shared constant, so every caller holds the same ITranslation object.
   */
  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Plural forms are looked up in their own cases, not derived from SINGULAR; for example, EN
      // yields "shops" and FR yields "magasins".
      return switch (localization) {
        case AF -> "winkels";
        case AM -> "ሱቆች";
        case AR -> "محلات";
        case BE -> "крамы";
        case BG -> "магазини";
        case CA -> "botigues";
        case CS -> "obchody";
        case DA -> "butikker";
        case DE -> "Geschäfte";
        case EL -> "καταστήματα";
        case EN -> "shops";
        case ES -> "tiendas";
        case ET -> "kauplused";
        case FA -> "مغازه ها";
        case FI -> "kaupat";
        case FR -> "magasins";
        case GA -> "siopa";
        case HI -> "दुकानें";
        case HR -> "trgovine";
        case HU -> "üzletek";
        case IN -> "toko";
        case IS -> "Verslanir";
        case IT -> "negozi";
        case IW -> "חנויות";
        case JA -> "ショップ";
        case KO -> "상점";
        case LT -> "Parduotuvės";
        case LV -> "veikali";
        case MK -> "Продавници";
        case MS -> "Kedai";
        case MT -> "ħwienet";
        case NL -> "winkels";
        case NO -> "butikker";
        case PL -> "sklepy";
        case PT -> "lojas";
        case RO -> "magazine";
        case RU -> "магазины";
        case SK -> "obchod";
        case SL -> "Trgovine";
        case SQ -> "dyqan";
        case SR -> "продавнице";
        case SV -> "butiker";
        case SW -> "maduka";
        case TH -> "ร้านค้า";
        case TL -> "mga tindahan";
        case TR -> "dükkanlar";
        case UK -> "магазини";
        case VI -> "Cửa hàng";
        case ZH -> "商店";
      };
    }

  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Fixed FEMININE on every call; it does not depend on which form or localization is used.
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null instead of a FRSpecial constant, so callers must handle null.
    return null;
  }

  // Registered only once the translations above are set.
  static {
    // Builds the single ShopNotion created in this class; it relies on SINGULAR and PLURAL being
    // declared earlier so they are already set.
    INSTANCE = Notion.fromWorld(new ShopNotion());
  }

}
