package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Holds no instance state. Every instance returns the same shared SINGULAR and PLURAL objects.
 */
public class SellPriceNotion implements INotion {

  /**
   * Set once by the static block at the end of the class. Keep that block below SINGULAR and
   * PLURAL, since static fields initialize top to bottom.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {

    return SINGULAR;
  }
  
  private static final ITranslation SINGULAR =
      new ITranslation() {

        @Override
        public String translate(Localization localization) {
          // The row is chosen by localization.ordinal(), so rows must keep the Localization
          // constant order. For example, the row tagged en-US sits at index 10, after the ten rows
          // AF through EL. One missing row would give every later language its neighbour's text.
          // Ordinals past 48 throw ArrayIndexOutOfBoundsException, and a null localization throws
          // NullPointerException.
          return new String[] {
            "Verkoop prys", // AF
            "ዋጋ ዋጋ", // AM
            "سعر البيع", // AR
            "Кошт продажу", // BE
            "Продавана цена", // BG
            "Preu de venda", // CA
            "prodejní cena", // CS
            "Sælg pris", // DA
            "Verkaufspreis", // DE
            "τιμή πώλησης", // EL
            "sell price", // en-US
            "precio de venta", // ES
            "m\u00fc\u00fckhinda", // ET
            "قیمت فروش", // FA
            "myydä hinta", // FI
            "prix de vente", // FR
            "Praghas Díol", // GA
            "विक्रय मूल्य", // HI
            "Prodajna cijena", // HR
            "eladási ár", // HU
            "harga jual", // ID
            "selja verð", // IS
            "prezzo di vendita", // IT
            "מחיר מכירה", // IW
            "販売価格", // JA
            "판매 가격", // KO
            "Parduoti kainą", // LT
            "pārdot cenu", // LV
            "Продајте цена", // MK
            "harga jual", // MS
            "Bieg\u0127 il-prezz", // MT
            "verkoop prijs", // NL
            "Selg pris", // NO
            "Cena sprzedaży", // PL
            "preço de venda", // PT-BR
            "Vinde\u021bi pre\u021bul", // RO
            "цена продажи", // RU
            "predať cenu", // SK
            "prodajna cena", // SL
            "çmim i shitjes", // SQ
            "продати цену", // SR
            "försäljningspris", // SV
            "kuuza bei", // SW
            "ราคาขาย", // TH
            "bentahin", // TL
            "satış fiyatı", // TR
            "Продаж ціна", // UK
            "giá bán", // VI
            "卖价", // ZH-CN
          }[localization.ordinal()];
        }
      };

  @Override
  public ITranslation plural() {

    return PLURAL;
  }
  
  private static final ITranslation PLURAL =
      new ITranslation() {

        @Override
        public String translate(Localization localization) {
          return new String[] {
            "Verkoop pryse", // AF
            "\u12cb\u130b\u12ce\u127d\u1295 \u12ed\u123d\u1321", // AM
            "بيع الأسعار", // AR
            "Прадаць цэны", // BE
            "Продавани цени", // BG
            "Vendre preus", // CA
            "Prodat ceny", // CS
            "Sælg priser", // DA
            "Preise verkaufen", // DE
            "τιμές πώλησης", // EL
            "sell prices", // en-US
            "Vender precios", // ES
            "hindu müüma", // ET
            "فروش قیمت", // FA
            "myydä hintoja", // FI
            "Vendre les prix", // FR
            "Praghsanna a dhíol", // GA
            "कीमतें बेचें", // HI
            "Prodajte cijene", // HR
            "eladási árak", // HU
            "harga jual", // ID
            "selja verð", // IS
            "vendere prezzi", // IT
            "מכירת מחירים", // IW
            "価格を売る", // JA
            "가격을 판매하십시오", // KO
            "parduoti kainas", // LT
            "pārdot cenas", // LV
            "\u043f\u0440\u043e\u0434\u0430\u0432\u0430\u0430\u0442 \u0446\u0435\u043d\u0438", // MK
            "menjual harga", // MS
            "ibieg\u0127 il-prezzijiet", // MT
            "Verkoop prijzen", // NL
            "Selg priser", // NO
            "Sprzedaj ceny", // PL
            "vender preços", // PT-BR
            "Vinde\u021bi pre\u021buri", // RO
            "продавать цены", // RU
            "predať ceny", // SK
            "prodajajo cene", // SL
            "shes çmime", // SQ
            "продати цене", // SR
            "sälja priser", // SV
            "kuuza bei", // SW
            "ขายราคา", // TH
            "magbenta ng mga presyo", // TL
            "Fiyatlar Satış", // TR
            "продати ціни", // UK
            "Giá bán", // VI
            "出售价格", // ZH-CN
          }[localization.ordinal()];
        }
      };

  // Built after the translations so they are already set
  static {
    INSTANCE = Notion.fromWorld(new SellPriceNotion());
  }

  @Override
  public FRGender getFRGender() {

    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {

    // Returns null for every call, so callers must allow a null FRSpecial.
    return null;
  }
}
