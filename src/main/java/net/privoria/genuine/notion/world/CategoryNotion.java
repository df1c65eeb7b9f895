package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

/**
 * Supplies one singular and one plural word per Localization for a category, plus a French
 * grammatical gender.
 */
public class CategoryNotion implements INotion {

  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * This field must stay above the registering static block so it is non-null when registration
   * runs.
   */
  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Position, not the trailing code, selects the word. The array follows Localization's
      // declaration order with 49 entries, and an out-of-range ordinal throws
      // ArrayIndexOutOfBoundsException.
      return new String[] {

          "kategorie", // AF
          "ምድብ", // AM
          "فئة", // AR
          "катэгорыя", // BE
          "категория", // BG
          "categoria", // CA
          "kategorie", // CS
          "kategori", // DA
          "Kategorie", // DE
          "κατηγορία", // EL
          "category", // EN
          "categoría", // ES
          "kategooria", // ET
          "دسته بندی", // FA
          "kategoria", // FI
          "catégorie", // FR
          "catagóir", // GA
          "वर्ग", // HI
          "kategorija", // HR
          "kategória", // HU
          "kategori", // ID
          "Flokkur", // IS
          "categoria", // IT
          "קטגוריה", // IW
          "カテゴリー", // JA
          "범주", // KO
          "Kategorija", // LT
          "kategorija", // LV
          "категорија", // MK
          "kategori", // MS
          "kategorija", // MT
          "categorie", // NL
          "kategori", // NO
          "Kategoria", // PL
          "categoria", // PT
          "categorie", // RO
          "категория", // RU
          "kategória", // SK
          "kategorija", // SL
          "kategori", // SQ
          "категорија", // SR
          "kategori", // SV
          "Jamii", // SW
          "หมวดหมู่", // TH
          "kategorya", // TL
          "kategori", // TR
          "категорія", // UK
          "loại", // VI
          "类别" // ZH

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
      // Blank lines inside the initializer add no elements, so this table also holds 49 entries in
      // ordinal order, parallel to the singular table.
      return new String[] {

          "kategorieë", // AF
          "ምድቦች", // AM
          "فئات", // AR
          "катэгорыі", // BE
          "категории", // BG
          "categories", // CA
          "Kategorie", // CS
          "Kategorier", // DA
          "Kategorien", // DE
          "κατηγορίες", // EL
          "categories", // EN
          "categorías", // ES
          "kategooriad", // ET
          "دسته بندی ها", // FA
          "luokat", // FI
          "catégories", // FR
          "catagóirí", // GA
          "श्रेणियाँ", // HI
          "kategorije", // HR
          "kategóriák", // HU
          "kategori", // ID
          "flokkar", // IS
          "categorie", // IT
          "קטגוריות", // IW
          "カテゴリ", // JA
          "카테고리", // KO
          "Kategorijos", // LT
          "kategorijas", // LV
          "Категории", // MK
          "kategori", // MS
          "kategoriji", // MT
          "categorieën", // NL
          "kategorier", // NO
          "kategorie", // PL
          "categorias", // PT
          "Categorii", // RO
          "категории", // RU
          "Kategórie", // SK
          "kategorije", // SL
          "kategori", // SQ
          "Категорије", // SR
          "kategorier", // SV
          "Jamii", // SW
          "หมวดหมู่", // TH
          "Mga kategorya", // TL
          "kategoriler", // TR
          "категорії", // UK
          "Thể loại", // VI
          "类别" // ZH


      }[localization.ordinal()];
    }
  };

  // registered after the translations are set
  static {
    // Moving this above SINGULAR or PLURAL would let registration observe null translations.
    INSTANCE = Notion.fromWorld(new CategoryNotion());
  }


  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.FEMININE;
  }

  /**
   * Null means this notion has no French special case.
   */
  @Override
  public Notion.FRSpecial getFRSpecial() {
    return null;
  }
}
