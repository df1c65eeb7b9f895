/*
 * Defines the genre notion with the same layout as the other world notions. A singular and a
 * plural translation table each pick a word by the Localization ordinal. A static block registers
 * one GenreNotion through Notion.fromWorld into INSTANCE once both tables exist. The accessors
 * return those tables along with masculine French gender and no special form.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class GenreNotion implements INotion {

  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // The array index is the Localization ordinal, so the order must track the enum; for example
      // ordinal 9 selects είδος and ordinal 10 selects genre. A fresh array is built per call.
      return new String[]{"genre", "ዘውግ", "النوع", "жанр", "Жанр", "gènere",
          "žánr", "genre", "Genre", "είδος", "genre",
          "género", "žanr", "ژانر. دسته", "genre", "genre",
          "seánra", "शैली", "žanr", "műfaj", "genre",
          "tegund", "genere", "ז'\u05b8אנר", "ジャンル", "장르",
          "Žanras", "žanrs", "жанр", "genre", "ġeneru",
          "genre", "sjanger", "gatunek muzyczny", "gênero", "gen",
          "жанр", "žáner", "žanr", "zhanër", "жанр",
          "genre", "aina", "ประเภท",                               "Genre",             "tür",
          "жанр", "thể loại",              "类型"}[localization.ordinal()];
    }
  };

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
        // Aligned slot for slot with the singular table, so ordinal 10 gives genres here against
        // genre above. An ordinal beyond the final entry throws ArrayIndexOutOfBoundsException.
        return new String[]{"genres",   "ዘውጎች",     "الأنواع",   "жанры",   "жанрове",   "gèneres",
            "Žánry",  "genrer",  "Genres",  "είδος",  "genres",
            "géneros",  "žanrid",  "ژانرها",   "tyylilaji",  "genres",
            "seánraí","शैलियां",      "žanrovi",  "műfajok",  "genre",
            "tegundir",   "generi", "ז'אנרים", "ジャンル", "장르",
            "žanrai",   "žanri",    "жанрови",  "genre", "ġeneri",
            "genres",   "sjangre",    "gatunki",   "gêneros",     "genuri",
            "жанры",  "žánre",       "žanri",    "zhanre",   "жанрови",
            "genrer", "Aina",       "ประเภท",      "mga genre", "türler",
            "жанри", "thể loại", "流派"}[localization.ordinal()];
    }
  };

  // Created after the translations so they are set when the notion is registered
  static {
    INSTANCE = Notion.fromWorld(new GenreNotion());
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
    // No FRSpecial value is given for genre; null is returned in place of a constant.
    return null;
  }

}
