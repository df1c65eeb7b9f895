/*
 * Supplies the word for a passport as a notion with a masculine French gender and no special
 * French form. Its singular and plural translations return the string at the position given by the
 * Localization ordinal. Loading the class creates the translation objects and then stores one
 * instance, wrapped by Notion.fromWorld, in INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PassportNotion implements INotion {

  /**
   * Filled by the static block below, which runs after SINGULAR and PLURAL are assigned.
   */
  public static final Notion INSTANCE;

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null for FRSpecial, so callers get null here.
    return null;
  }

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Each call creates the array and returns the element at the localization's ordinal. The
      // order must match the Localization constants: ordinal 0 returns "paspoort", and an
      // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
      return new String[] { "paspoort", "ፓስፖርት", "جواز سفر", "пашпарт", "паспорт", "passaport", "cestovní pas", "pas",
          "Reisepass", "διαβατήριο", "passport", "pasaporte", "pass", "گذرنامه", "passi", "passeport", "pas", "पासपोर्ट",
          "putovnica", "útlevél", "paspor", "vegabréf", "passaporto", "\u05d3\u05b7\u05e8\u05db\u05bc\u05d5\u05b9\u05df",
          "パスポート", "여권", "Pasas", "pase", "пасош", "pasport", "Passaport", "paspoort", "pass", "paszport",
          "Passaporte", "pașaport", "заграничный паспорт", "pas", "potni list", "pasaportë", "пасош", "pass", "pasipoti",
          "หนังสือเดินทาง", "Pasaporte", "pasaport", "паспорт", "hộ chiếu", "护照" }[localization.ordinal()];
    }
  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Positions must line up with the SINGULAR array so one ordinal selects both forms of the
      // same language.
      return new String[] { "paspoorte", "ፓስፖርቶች", "جوازات السفر", "пашпарты", "паспорти", "passaports", "Pasy",
          "pas", "Pässe", "διαβατήρια", "passports", "pasaporte", "passid", "گذرنامه", "passi", "passeport", "pasanna",
          "पासपोर्ट", "putovnica", "útlevél", "paspor", "Vegabréf", "passaporti", "דרכונים", "パスポート", "여권",
          "Pasai", "pases", "Пасоши", "Pasport", "Passaporti", "paspoorten", "pass", "paszporty", "passaportes",
          "pașapoarte", "паспорта", "pasy", "potni listi", "pasaporta", "пасоши", "pass", "pasi za kusafiria",
          "หนังสือเดินทาง", "Mga Pasaporte", "pasaport", "паспорт", "Hộ chiếu", "护照" }[localization.ordinal()];
    }
  };

  static {
    // Comes after both translation fields because static initializers execute in textual order.
    // Earlier placement would leave them null while fromWorld runs.
    INSTANCE = Notion.fromWorld(new PassportNotion());
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

}
