package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

/**
 * Supplies one singular and one plural word per Localization for a brand, plus a French
 * grammatical gender.
 */
public class BrandNotion implements INotion {

  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Entries are matched by position, not by their trailing codes. The array must follow
      // Localization's declaration order with one entry per constant, 49 here. A higher ordinal
      // throws ArrayIndexOutOfBoundsException, a null localization throws NullPointerException,
      // and the array is rebuilt on every call.
      return new String[] {

          "brandmerk", // AF
          "የምርት ስም", // AM
          "ماركة", // AR
          "гатунак", // BE
          "марка", // BG
          "marcar", // CA
          "značka", // CS
          "brand", // DA
          "Marke", // DE
          "μάρκα", // EL
          "brand", // EN
          "marca", // ES
          "bränd", // ET
          "نام تجاری", // FA
          "brändi", // FI
          "marque", // FR
          "branda", // GA
          "ब्रांड", // HI
          "marka", // HR
          "márka", // HU
          "merek", // ID
          "merki", // IS
          "marca", // IT
          "מותג", // IW
          "ブランド", // JA
          "상표", // KO
          "prekės ženklas", // LT
          "Zīmols", // LV
          "Бренд", // MK
          "jenama", // MS
          "marka", // MT
          "merk", // NL
          "merke", // NO
          "marka", // PL
          "marca", // PT
          "marca", // RO
          "бренд", // RU
          "značka", // SK
          "znamka", // SL
          "markë", // SQ
          "Марка", // SR
          "varumärke", // SV
          "chapa", // SW
          "ยี่ห้อ", // TH
          "tatak", // TL
          "marka", // TR
          "бренд", // UK
          "thương hiệu", // VI
          "品牌" // ZH

      }[localization.ordinal()];
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      return new String[] {

          "handelsmerke", // AF
          "የምርት ስሞች", // AM
          "العلامات التجارية", // AR
          "брэнды", // BE
          "Марки", // BG
          "marques", // CA
          "značky", // CS
          "mærker", // DA
          "Marken", // DE
          "σήματα", // EL
          "brands", // EN
          "marcas", // ES
          "kaubamärgid", // ET
          "مارک", // FA
          "tuotemerkit", // FI
          "marques", // FR
          "brandaí", // GA
          "ब्रांडों", // HI
          "brendovi", // HR
          "márkák", // HU
          "merek", // ID
          "merki", // IS
          "Marche", // IT
          "מותגים", // IW
          "ブランド", // JA
          "브랜드", // KO
          "prekės ženklai", // LT
          "zīmoli", // LV
          "Брендови", // MK
          "jenama", // MS
          "marki", // MT
          "merken", // NL
          "merker", // NO
          "marki", // PL
          "marcas", // PT
          "mărci", // RO
          "бренды", // RU
          "značky", // SK
          "blagovne znamke", // SL
          "Marka", // SQ
          "брендови", // SR
          "märken", // SV
          "chapa", // SW
          "แบรนด์", // TH
          "Mga tatak", // TL
          "markalar", // TR
          "бренди", // UK
          "nhãn hiệu", // VI
          "品牌" // ZH

      }[localization.ordinal()];
    }
  };

  // registered after the translations are set
  static {
    // Java runs static initializers in textual order, so SINGULAR and PLURAL are already non-null
    // here. Moving this block above them would hand fromWorld a notion whose translations are
    // still null.
    INSTANCE = Notion.fromWorld(new BrandNotion());
  }

  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.FEMININE;
  }

  @Override
  public Notion.FRSpecial getFRSpecial() {
    // Null means this notion has no French special case.
    return null;
  }
}
