package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class SessionNotion implements INotion {

  /**
   * Final, with its only assignment in the static block at the bottom. That block must stay after
   * SINGULAR and PLURAL, since static fields are set in textual order.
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
          // Looked up by localization.ordinal(), so the 49 rows must match the Localization
          // constant order one to one. The en-US row is index 10, the eleventh entry. Removing a
          // row moves every later language onto the wrong text. Ordinals beyond 48 throw
          // ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
          return new String[] {
            "sessie", // AF
            "ክፍለ ጊዜ", // AM
            "حصة", // AR
            "сесія", // BE
            "сесия", // BG
            "sessió", // CA
            "zasedání", // CS
            "session", // DA
            "Sitzung", // DE
            "συνεδρία", // EL
            "session", // en-US
            "sesión", // ES
            "sessioon", // ET
            "جلسه", // FA
            "istunto", // FI
            "session", // FR
            "ragús óil", // GA
            "सत्र", // HI
            "sjednica", // HR
            "ülés", // HU
            "sidang", // ID
            "Session", // IS
            "sessione", // IT
            "\u05de\u05d5\u05b9\u05e9\u05c1\u05b8\u05d1", // IW
            "セッション", // JA
            "세션", // KO
            "sesija", // LT
            "sesija", // LV
            "Сесија", // MK
            "sesi", // MS
            "sessjoni", // MT
            "sessie", // NL
            "økt", // NO
            "sesja", // PL
            "sessão", // PT-BR
            "sesiune", // RO
            "сессия", // RU
            "zasadnutie", // SK
            "sejo", // SL
            "seancë", // SQ
            "седница", // SR
            "session", // SV
            "kipindi", // SW
            "การประชุม", // TH
            "Session", // TL
            "oturum", // TR
            "сеанс", // UK
            "phiên họp", // VI
            "会议", // ZH-CN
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
          // Shares SINGULAR's ordinal indexing and 49-row length. Any language change must touch
          // both tables at the same index. The escaped rows (BE, SQ, SR) compile to normal
          // strings.
          return new String[] {
            "sessies", // AF
            "ክፍለ-ጊዜዎች", // AM
            "جلسات", // AR
            "\u0441\u0435\u0441\u0456\u0456", // BE
            "сесии", // BG
            "sessions", // CA
            "Sessions", // CS
            "sessioner", // DA
            "Sitzungen", // DE
            "συνεδρίες", // EL
            "sessions", // en-US
            "sesiones", // ES
            "sessioonid", // ET
            "جلسات", // FA
            "istunnot", // FI
            "séances", // FR
            "seisiúin", // GA
            "सत्र", // HI
            "sjednice", // HR
            "ülés", // HU
            "sesi", // ID
            "fundir", // IS
            "sessioni", // IT
            "מושבים", // IW
            "セッション", // JA
            "세션", // KO
            "Sesijos", // LT
            "sesijas", // LV
            "сесии", // MK
            "sesi", // MS
            "sessjonijiet", // MT
            "sessies", // NL
            "økter", // NO
            "sesje", // PL
            "Sessões", // PT-BR
            "sesiuni", // RO
            "сеансы", // RU
            "relácie", // SK
            "seje", // SL
            "seanc\u00eb", // SQ
            "\u0441\u0435\u0441\u0438\u0458\u0430", // SR
            "sessioner", // SV
            "vikao", // SW
            "การประชุม", // TH
            "Mga Session", // TL
            "oturumlar", // TR
            "сеанси", // UK
            "phiên", // VI
            "会议", // ZH-CN
          }[localization.ordinal()];
        }
      };

  // Built after the translations so they are already set
  static {
    INSTANCE = Notion.fromWorld(new SessionNotion());
  }

  @Override
  public FRGender getFRGender() {

    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {

    // Null for every call, so callers must cope with a null FRSpecial.
    return null;
  }
}
