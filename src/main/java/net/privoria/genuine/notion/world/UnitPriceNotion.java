/*
 * Provides one notion with singular and plural word tables keyed by Localization, a masculine
 * FRGender and a null FRSpecial. Each table is an anonymous ITranslation that builds a 49-element
 * array and returns the entry at localization.ordinal(), which ties correctness to the enum's
 * declaration order. The static block passes the single instance to Notion.fromWorld, and INSTANCE
 * holds what that call returns. Other code reaches the notion through that field or the four
 * getters.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class UnitPriceNotion implements INotion {

  /**
   * Final and set exactly once, when class initialization reaches the static block after the
   * declarations.
   */
  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    // Entries may be phrases, so ordinal 10 returns "unit price". A null localization fails with
    // NullPointerException at ordinal(), and an ordinal of 49 or more fails with
    // ArrayIndexOutOfBoundsException.
    @Override
    public String translate(Localization localization) {
      // one entry per Localization, in declaration order
      return new String[]{
        "eenheidsprys",
        "ነጠላ ዋጋ",
        "سعر الوحدة",
        "цана за адзінку",
        "единична цена",
        "Preu unitari",
        "jednotková cena",
        "pris per stk",
        "Einzelpreis",
        "τιμή μονάδας",
        "unit price",
        "precio unitario",
        "ühikuhind",
        "قیمت واحد",
        "yksikköhinta",
        "prix unitaire",
        "Praghas aonaid",
        "यूनिट मूल्य",
        "jedinična cijena",
        "egységár",
        "harga satuan",
        "einingaverð",
        "prezzo unitario",
        "מחיר ליחידה",
        "単価",
        "단가",
        "vieneto kaina",
        "vienības cena",
        "единечната цена",
        "harga seunit",
        "Prezz tal-Unità",
        "eenheid prijs",
        "enhetspris",
        "Cena jednostkowa",
        "preço unitário",
        "preț unitar",
        "цена за единицу товара",
        "jednotková cena",
        "cena na enoto",
        "çmim i njësisë",
        "Цена по јединици",
        "enhetspris",
        "bei ya kitengo",
        "ราคาต่อหน่วย",
        "presyo ng isang piraso",
        "birim fiyat",
        "ціна за одиницю",
        "Đơn giá",
        "单价"
      }[localization.ordinal()];
    }

  };

  /**
   * Mirrors SINGULAR's indexing. Capitalization varies between entries and is returned as stored,
   * as ordinal 0 gives "Eenheidspryse".
   */
  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // one entry per Localization, in declaration order
      return new String[]{
        "Eenheidspryse",
        "የቢል ዋጋዎች",
        "أسعار الوحدات",
        "цэны на адзінку",
        "Единични цени",
        "preus unitaris",
        "jednotkové ceny",
        "enhedspriser",
        "Stückpreise",
        "τιμές μονάδων",
        "unit prices",
        "precios unitarios",
        "ühikuhinnad",
        "قیمت واحد",
        "yksikköhinnat",
        "prix unitaires",
        "Praghsanna aonaid",
        "एक का दाम",
        "cijene jedinice",
        "egységárak",
        "Harga unit",
        "Einingarverð",
        "Prezzi unitari",
        "מחירי יחידות",
        "単価",
        "단가",
        "vieneto kainos",
        "vienības cenas",
        "единици цени",
        "harga unit",
        "Prezzijiet tal-Unità",
        "Eenheidsprijzen",
        "enhetspriser",
        "Ceny jednostkowe",
        "Preços unitários",
        "Prețurile unitare",
        "цены на единицу",
        "jednotkové ceny",
        "cene enot",
        "Çmimet e njësive",
        "јединичне цене",
        "enhetspriser",
        "Bei ya Kitengo",
        "ราคาต่อหน่วย",
        "Mga presyo ng yunit",
        "Birim Fiyatları",
        "одиничні ціни",
        "đơn giá",
        "单位价格"
      }[localization.ordinal()];
    }

  };

  static {
    // Comes after both table fields in the source, so class initialization has set them before
    // fromWorld sees the instance.
    INSTANCE = Notion.fromWorld(new UnitPriceNotion());
  }

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  /**
   * No FRSpecial applies here, so whoever reads this value must handle the null return.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
