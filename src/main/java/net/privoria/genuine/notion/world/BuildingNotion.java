package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

/**
 * Supplies one singular and one plural word per Localization for a building, plus a French
 * grammatical gender.
 */
public class BuildingNotion implements INotion {

  /**
   * This blank final is assigned exactly once, in the static block below, and reads as null until
   * class initialization reaches that block.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * This is declared before the registering static block, so it is set by the time registration
   * runs.
   */
  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // The escaped entries become the same characters as literal text once compiled, so they
      // occupy one slot each like any other entry. Position must match Localization's ordinal
      // order, with 49 entries.
      return new String[] {

          "gebou", // AF
          "\u1205\u1295\u1343", // AM
          "مبنى", // AR
          "будынак", // BE
          "сграда", // BG
          "edifici", // CA
          "budova", // CS
          "bygning", // DA
          "Gebäude", // DE
          "Κτίριο", // EL
          "building", // EN
          "edificio", // ES
          "hoone", // ET
          "ساختمان", // FA
          "rakennus", // FI
          "bâtiment", // FR
          "tógáil", // GA
          "इमारत", // HI
          "zgrada", // HR
          "épület", // HU
          "bangunan", // ID
          "bygging", // IS
          "edificio", // IT
          "\u05d1\u05bc\u05b4\u05e0\u05d9\u05b8\u05df", // IW
          "建物", // JA
          "건물", // KO
          "pastatas", // LT
          "ēka", // LV
          "зграда", // MK
          "bangunan", // MS
          "bini", // MT
          "gebouw", // NL
          "bygning", // NO
          "budynek", // PL
          "prédio", // PT
          "clădire", // RO
          "здание", // RU
          "výstavba", // SK
          "gradnja", // SL
          "ndërtim", // SQ
          "зграда", // SR
          "byggnad", // SV
          "ujenzi", // SW
          "อาคาร", // TH
          "gusali", // TL
          "bina", // TR
          "будівля", // UK
          "xây dựng", // VI
          "建筑" // ZH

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
      // This uses the same positional rule as the singular table. A new Localization constant
      // needs an entry at its ordinal in both tables, or that locale throws
      // ArrayIndexOutOfBoundsException.
      return new String[] {

          "geboue", // AF
          "ሕንፃዎች", // AM
          "البنايات", // AR
          "будынкі", // BE
          "сгради", // BG
          "edificis", // CA
          "budovy", // CS
          "bygninger", // DA
          "Gebäude", // DE
          "κτίρια", // EL
          "buildings", // EN
          "edificios", // ES
          "hooned", // ET
          "ساختمان", // FA
          "rakennukset", // FI
          "bâtiments", // FR
          "foirgneamh", // GA
          "इमारतों", // HI
          "građevine", // HR
          "épületek", // HU
          "bangunan", // ID
          "byggingar", // IS
          "edifici", // IT
          "בניינים", // IW
          "建物", // JA
          "건물", // KO
          "pastatai", // LT
          "ēkas", // LV
          "згради", // MK
          "bangunan", // MS
          "bini", // MT
          "gebouwen", // NL
          "bygninger", // NO
          "Budynki", // PL
          "edifícios", // PT
          "clădiri", // RO
          "здания", // RU
          "budovy", // SK
          "stavbe", // SL
          "ndërtesa", // SQ
          "зграда", // SR
          "byggnader", // SV
          "majengo", // SW
          "อาคาร", // TH
          "Mga Gusali", // TL
          "binalar", // TR
          "будівлі", // UK
          "các tòa nhà", // VI
          "建筑物" // ZH

      }[localization.ordinal()];
    }
  };

  // registered after the translations are set
  static {
    INSTANCE = Notion.fromWorld(new BuildingNotion());
  }

  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.MASCULINE;
  }

  @Override
  public Notion.FRSpecial getFRSpecial() {
    // Null means this notion has no French special case.
    return null;
  }
}
