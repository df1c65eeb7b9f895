package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class CapitalNotion implements INotion {

  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Index equals ordinal. For example, EN is the eleventh entry at index 10, so it is returned
      // only when Localization.EN has ordinal 10.
      return new String[] {

          "kapitaal", // AF
          "ካፒታል", // AM
          "عاصمة", // AR
          "сталіца", // BE
          "капитал", // BG
          "capital", // CA
          "hlavní město", // CS
          "kapital", // DA
          "Hauptstadt", // DE
          "κεφάλαιο", // EL
          "capital", // EN
          "capital", // ES
          "kapital", // ET
          "سرمایه، پایتخت", // FA
          "iso alkukirjain", // FI
          "capitale", // FR
          "caipiteal", // GA
          "पूंजी", // HI
          "glavni", // HR
          "főváros", // HU
          "modal", // ID
          "Höfuðborg", // IS
          "capitale", // IT
          "עיר בירה", // IW
          "資本", // JA
          "수도", // KO
          "sostinė", // LT
          "kapitāls", // LV
          "Капитал", // MK
          "modal", // MS
          "kapital", // MT
          "hoofdstad", // NL
          "hovedstad", // NO
          "kapitał", // PL
          "capital", // PT
          "capital", // RO
          "капитал", // RU
          "hlavný", // SK
          "kapital", // SL
          "kapitali", // SQ
          "главни град", // SR
          "huvudstad", // SV
          "mji mkuu", // SW
          "เมืองหลวง", // TH
          "kabisera", // TL
          "başkent", // TR
          "капітал", // UK
          "thủ đô", // VI
          "首都" // ZH

      }[localization.ordinal()];
    }
  };

  // registered after the translation is set
  static {
    // Runs after SINGULAR is initialized, because statics initialize in textual order.
    INSTANCE = Notion.fromWorld(new CapitalNotion());
  }

  @Override
  public ITranslation plural() {
    // There is no plural form, and this always returns null.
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
