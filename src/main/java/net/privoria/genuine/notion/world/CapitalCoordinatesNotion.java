package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

/**
 * Supplies only a singular form per Localization, plus a French grammatical gender.
 */
public class CapitalCoordinatesNotion implements INotion {

  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Index equals Localization ordinal, so the order must match the enum and cover all 49
      // constants. A missing entry shifts every later language by one.
      return new String[] {

          "Kapitaalkoördinate", // AF
          "ካፒታል መጋጠሚያዎች", // AM
          "إحداثيات رأس المال", // AR
          "Каардынаты капіталу", // BE
          "капиталови координати", // BG
          "coordenades de capital", // CA
          "kapitálové souřadnice", // CS
          "Kapitalkoordinater", // DA
          "Kapitalkoordinaten", // DE
          "κεφαλαιουχικές συντεταγμένες", // EL
          "capital coordinates", // EN
          "Coordenadas de capital", // ES
          "kapitali koordinaadid", // ET
          "مختصات سرمایه", // FA
          "pääomakoordinaatit", // FI
          "coordonnées de la capitale", // FR
          "comhordanáidí caipitil", // GA
          "पूंजी निर्देशांक", // HI
          "koordinate kapitala", // HR
          "tőkekoordináták", // HU
          "Koordinat Modal", // ID
          "fjármagnshnit", // IS
          "coordinate di capitali", // IT
          "קואורדינטות הון", // IW
          "資本座標", // JA
          "자본 좌표", // KO
          "Kapitalo koordinatės", // LT
          "kapitāla koordinātas", // LV
          "Координати на капитал", // MK
          "koordinat modal", // MS
          "Koordinati Kapitali", // MT
          "Kapitaalcoördinaten", // NL
          "Kapitalkoordinater", // NO
          "współrzędne kapitałowe", // PL
          "Coordenadas de capital", // PT
          "coordonate de capital", // RO
          "Координаты капитала", // RU
          "kapitálové súradnice", // SK
          "Kapitalske koordinate", // SL
          "Koordinatat e kapitalit", // SQ
          "Координате капитала", // SR
          "kapitalkoordinater", // SV
          "Kuratibu mtaji", // SW
          "พิกัดเงินทุน", // TH
          "Mga coordinate ng kapital", // TL
          "sermaye koordinatları", // TR
          "Капітальні координати", // UK
          "tọa độ thủ đô", // VI
          "资本坐标" // ZH

      }[localization.ordinal()];
    }
  };

  // registered after the translation is set
  static {
    // Only SINGULAR must be set before this point, because plural() needs no field.
    INSTANCE = Notion.fromWorld(new CapitalCoordinatesNotion());
  }

  @Override
  public ITranslation plural() {
    // There is no plural form, so callers of plural() receive null for this notion.
    return null;
  }

  @Override
  public Notion.FRGender getFRGender() {
    return Notion.FRGender.FEMININE;
  }

  @Override
  public Notion.FRSpecial getFRSpecial() {
    return null;
  }
}
