/*
 * Defines the fuel fill notion as one shared Notion. The class builds two translation tables, one
 * for singular and one for plural words, and each picks its word by the Localization's ordinal. A
 * static block wraps a new instance through Notion.fromWorld and stores it in INSTANCE. Java runs
 * static initializers in textual order, so SINGULAR and PLURAL are already assigned when that
 * block runs. The accessors return the same two translation objects on every call, and the French
 * grammar hooks report masculine gender and no special form.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class FuelFillNotion implements INotion {

  /**
   * Left without an initializer so the static block below can assign it exactly once, after both
   * translation tables exist.
   */
  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // The position in this array is the Localization ordinal, so the entries must follow the
      // enum's declaration order, and inserting or removing a word shifts every later language.
      // The array is rebuilt on each call, and an ordinal past the last entry throws
      // ArrayIndexOutOfBoundsException.
      return new String[]{"brandstofvul",               "ነዳጅ ሙላ",                         "ملء الوقود",                    "паліва напаўняецца", "запълване на гориво", "Ompliment de combustible",
          "palivo",                 "Brændstofudfyldning",            "Kraftstofffüllung",                "συμπληρώστε καύσιμα",           "fuel fill",
          "llenado de combustible", "kütuse täitmine",                 "پر کردن سوخت",                       "polttoaine", "remplissage de carburant", "Comhlíonadh Breosla",
          "ईंधन भरना",                   "punjenje goriva",                    "üzemanyag -töltés",                                    "Isi Bahan Bakar", "Eldsneytisfylling",
          "riempimento del carburante", "מילוי דלק",                         "燃料充填",                        "연료 충전",                   "degalų užpildymas",              "degviela",
          "Пополнување на горивото",             "mengisi bahan bakar",            "Imla tal-fjuwil",                "brandstofvulling", "Drivstofffylling",
          "Wypełnienie paliwa",        "preenchimento de combustível",         "umplutură de combustibil",         "топливо заполнение", "výplne paliva",
          "Napolnjevanje goriva",             "mbushje e karburantit",          "пуњење горива", "bränslefyllning",               "kujaza mafuta",
          "เติมน้ำมันเชื้อเพลิง",             "Punan ng gasolina",              "yakıt dolgusu",                   "заливка палива", "Đổ đầy nhiên liệu", "燃油填充"}[localization.ordinal()];
    }
  };

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Laid out slot for slot like the singular table, so one ordinal selects a matching pair;
      // for example ordinal 10 gives fuel fill above and fuel fills here.
      return new String[]{"Brandstofvullings",           "የነዳጅ ጉድለት",                          "يملأ الوقود",                    "паліва напаўняе", "горивни пълнежи", "omple de combustible",
          "palivové výplně",             "Brændstoffyld",                             "Kraftstofffüllung",               "γεμίσματα καυσίμων",               "fuel fills",
          "llenado de combustible", "Kütust täidab",               "پر کردن سوخت",                         "polttoainetta", "remplissage de carburant", "Líonadh Breosla",
          "ईंधन भरता है",                "Punjenje goriva",               "üzemanyag -töltés",               "mengisi bahan bakar", "eldsneyti fyllist",
          "riempimenti di carburante", "מילוי דלק",                             "燃料充填",                            "연료 충전",                        "degalų užpildymas",              "degvielas piepildījumi",
          "Пополнува гориво",          "mengisi bahan bakar",                "FIL-Fjuwil tal-Fjuwil",                "Brandstof vult", "Drivstofffylling",
          "wypełnienia paliwa",        "preenchimentos de combustível",         "combustibil umplut",         "топливо заполняет", "vyplniť palivo",
          "gorivo napolni",             "Karburantet e Karburantit",        "гориво", "bränslefyllningar",               "Mafuta hujaza",
          "เติมน้ำมันเชื้อเพลิง",             "Pinupuno ng gasolina",              "yakıt dolgusu",                   "паливні наповнення", "Đổ nhiên liệu", "燃油填充"}[localization.ordinal()];
    }
  };

  // Created after the translations so they are set when the notion is registered
  static {
    INSTANCE = Notion.fromWorld(new FuelFillNotion());
  }

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // No FRSpecial value applies to this notion, so null is returned instead of a constant.
    return null;
  }

}
