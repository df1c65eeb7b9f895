package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class SalaryNotion implements INotion {

  /**
   * Final and assigned only in the static block below. That block must stay after SINGULAR and
   * PLURAL, because static initializers run in textual order.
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
          // Indexed by localization.ordinal(), so the 49 rows must follow the Localization
          // constant order. The eleventh row, tagged en-US, is index 10 and answers only ordinal
          // 10. Inserting or dropping a row shifts every later language by one. An ordinal of 49
          // or more throws ArrayIndexOutOfBoundsException, and a null localization throws
          // NullPointerException.
          return new String[] {
            "salaris", // AF
            "ደመወዝ", // AM
            "مرتب", // AR
            "аклад", // BE
            "заплата", // BG
            "sou", // CA
            "plat", // CS
            "løn", // DA
            "Gehalt", // DE
            "Μισθός", // EL
            "salary", // en-US
            "salario", // ES
            "palk", // ET
            "حقوق", // FA
            "palkka", // FI
            "salaire", // FR
            "tuarastal", // GA
            "वेतन", // HI
            "plaća", // HR
            "fizetés", // HU
            "gaji", // ID
            "laun", // IS
            "stipendio", // IT
            "שכר", // IW
            "給料", // JA
            "샐러리", // KO
            "atlyginimas", // LT
            "alga", // LV
            "плата", // MK
            "gaji", // MS
            "salarju", // MT
            "salaris", // NL
            "lønn", // NO
            "wynagrodzenie", // PL
            "salário", // PT-BR
            "salariu", // RO
            "зарплата", // RU
            "mzda", // SK
            "plačo", // SL
            "rrogë", // SQ
            "плата", // SR
            "lön", // SV
            "mshahara", // SW
            "เงินเดือน", // TH
            "suweldo", // TL
            "maaş", // TR
            "зарплата", // UK
            "lương", // VI
            "薪水", // ZH-CN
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
            "salarisse", // AF
            "ደመወዝ", // AM
            "الرواتب", // AR
            "\u0437\u0430\u0440\u043e\u0431\u043a\u0456", // BE
            "заплати", // BG
            "sous", // CA
            "platy", // CS
            "lønninger", // DA
            "Gehälter", // DE
            "μισθοί", // EL
            "salaries", // en-US
            "salarios", // ES
            "palk", // ET
            "حقوق", // FA
            "palkat", // FI
            "salaires", // FR
            "tuarastal", // GA
            "वेतन", // HI
            "plaće", // HR
            "fizetés", // HU
            "gaji", // ID
            "laun", // IS
            "stipendi", // IT
            "משכורות", // IW
            "給与", // JA
            "급여", // KO
            "atlyginimai", // LT
            "algas", // LV
            "плати", // MK
            "gaji", // MS
            "salarji", // MT
            "salarissen", // NL
            "Lønn", // NO
            "pensje", // PL
            "salários", // PT-BR
            "salarii", // RO
            "зарплата", // RU
            "platy", // SK
            "plače", // SL
            "rroga", // SQ
            "плате", // SR
            "lön", // SV
            "mishahara", // SW
            "เงินเดือน", // TH
            "suweldo", // TL
            "maaş", // TR
            "\u0437\u0430\u0440\u043e\u0431\u0456\u0442\u043d\u0430 \u043f\u043b\u0430\u0442\u0430", // UK
            "lương", // VI
            "薪水", // ZH-CN
          }[localization.ordinal()];
        }
      };

  // Built after the translations so they are already set
  static {
    INSTANCE = Notion.fromWorld(new SalaryNotion());
  }

  @Override
  public FRGender getFRGender() {

    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {

    // Always null here, so callers of getFRSpecial must accept null.
    return null;
  }
}
