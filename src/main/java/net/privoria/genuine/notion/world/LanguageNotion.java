/*
 * Supplies the word for a language as a notion, with a singular form only. The singular lambda
 * indexes a 49-entry array by the Localization ordinal, and French grammar data is fixed to
 * feminine with a null special value. INSTANCE wraps one instance through Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class LanguageNotion implements INotion {

  // Indexed by Localization ordinal
  private static final ITranslation SINGULAR = (Localization localization) -> new String[] {
    "Taal",
    "ቋንቋ",
    "لغة",
    "мова",
    "език",
    "llenguatge",
    "Jazyk",
    "Sprog",
    "Sprache",
    "Γλώσσα",
    "language",
    "idioma",
    "keel",
    "زبان",
    "Kieli",
    "langue",
    "teanga",
    "भाषा",
    "Jezik",
    "nyelv",
    "bahasa",
    "tungumál",
    "lingua",
    "שפה",
    "言語",
    "언어",
    "kalba",
    "valoda",
    "јазик",
    "bahasa",
    "lingwa",
    "taal",
    "Språk",
    "język",
    "linguagem",
    "limba",
    "язык",
    "Jazyk",
    "jezik",
    "gjuhe",
    "Језик",
    "språk",
    "lugha",
    "ภาษา",
    "Wika",
    "dil",
    "мова",
    "ngôn ngữ",
    "语言",
  }[localization.ordinal()];

  public static final Notion INSTANCE = Notion.fromWorld(new LanguageNotion());

  @Override
  public ITranslation singular() {
    // Ordinal 0 gives "Taal" and ordinal 10 gives "language". Ordinals of 49 or more throw
    // ArrayIndexOutOfBoundsException.
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // No plural translation is supplied, so any caller of plural() must handle null.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }
}
