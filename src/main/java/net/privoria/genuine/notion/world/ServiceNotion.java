package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ServiceNotion implements INotion {

  /**
   * Assigned only by the trailing static block. That block must remain below SINGULAR and PLURAL
   * because static initializers run in source order.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {

    // Returns the one shared SINGULAR object, never a new one.
    return SINGULAR;
  }
  
  private static final ITranslation SINGULAR =
      new ITranslation() {

        @Override
        public String translate(Localization localization) {
          // The Localization ordinal picks the row, so the 49 rows must stay in Localization
          // constant order. With AF at 0, the en-US row lands at 10. A row inserted anywhere
          // misaligns every language after it. An ordinal of 49 or more throws
          // ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
          return new String[] {
            "versiening", // AF
            "አገልግሎት", // AM
            "خدمة", // AR
            "абслугоўванне", // BE
            "обслужване", // BG
            "manteniment", // CA
            "servis", // CS
            "service", // DA
            "Service", // DE
            "υπηρεσία", // EL
            "service", // en-US
            "servicio", // ES
            "teenistus", // ET
            "سرویس", // FA
            "huolto", // FI
            "service", // FR
            "seirbhís", // GA
            "सेवा", // HI
            "servis", // HR
            "szolgáltatás", // HU
            "melayani", // ID
            "Þjónusta", // IS
            "servizio", // IT
            "\u05e9\u05c1\u05b5\u05e8\u05d5\u05bc\u05ea", // IW
            "サービス", // JA
            "서비스", // KO
            "aptarnavimas", // LT
            "apkalpošana", // LV
            "Сервис", // MK
            "perkhidmatan", // MS
            "servizz", // MT
            "dienst", // NL
            "service", // NO
            "praca", // PL
            "serviço", // PT-BR
            "serviciu", // RO
            "услуга", // RU
            "služba", // SK
            "postre\u017eba", // SL
            "shërbej", // SQ
            "\u0441\u043b\u0443\u0436\u0431\u0430", // SR
            "service", // SV
            "huduma", // SW
            "บริการ", // TH
            "serbisyo", // TL
            "hizmet", // TR
            "послуга", // UK
            "dịch vụ", // VI
            "服务", // ZH-CN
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
            "dienste", // AF
            "አገልግሎቶች", // AM
            "خدمات", // AR
            "\u0441\u043b\u0443\u0436\u0431\u0430", // BE
            "услуги", // BG
            "serveis", // CA
            "Služby", // CS
            "tjenester", // DA
            "Dienstleistungen", // DE
            "Υπηρεσίες", // EL
            "services", // en-US
            "servicios", // ES
            "teenused", // ET
            "خدمات", // FA
            "palvelut", // FI
            "prestations de service", // FR
            "seirbhísí", // GA
            "सेवा", // HI
            "servis", // HR
            "szolgáltatás", // HU
            "jasa", // ID
            "\u00fej\u00f3nusta", // IS
            "Servizi", // IT
            "שירותים", // IW
            "サービス", // JA
            "서비스", // KO
            "paslaugos", // LT
            "pakalpojumi", // LV
            "Услуги", // MK
            "perkhidmatan", // MS
            "Servizzi", // MT
            "Diensten", // NL
            "tjenester", // NO
            "usługi", // PL
            "Serviços", // PT-BR
            "Servicii", // RO
            "услуги", // RU
            "služby", // SK
            "storitve", // SL
            "shërbime", // SQ
            "услуге", // SR
            "tjänster", // SV
            "huduma", // SW
            "บริการ", // TH
            "Mga Serbisyo", // TL
            "Hizmetler", // TR
            "послуги", // UK
            "dịch vụ", // VI
            "服务", // ZH-CN
          }[localization.ordinal()];
        }
      };

  // Built after the translations so they are already set
  static {
    INSTANCE = Notion.fromWorld(new ServiceNotion());
  }

  @Override
  public FRGender getFRGender() {

    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {

    // Always null, so anything reading getFRSpecial must handle null.
    return null;
  }
}
