/*
 * Returns a per-language word for "movies" by indexing a literal array with the Localization
 * constant's ordinal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MoviesTranslation extends WorldTranslation {

  public static final MoviesTranslation INSTANCE = new MoviesTranslation();
  
	@Override
	public String translateInternal(Localization localization) {
    // Entries match constants only by position, so the array must follow the enum's declaration
    // order. Reordering or inserting a constant shifts later entries. An ordinal beyond the 49
    // entries throws ArrayIndexOutOfBoundsException instead of falling back. The array is rebuilt
    // on every call.
    return new String[] {
			"flieks",
			"\u134a\u120d\u121e\u127d",
			"\u0623\u0641\u0644\u0627\u0645",
			"фільмы",
			"филми",
			"pel·lícules",
			"filmy",
			"film",
			"Filme",
			"κινηματογράφος",
			"movies",
			"películas",
			"filmid",
			"\u0641\u06cc\u0644\u0645 \u0647\u0627",
			"elokuvat",
			"films",
			"scannánú",
			"\u091a\u0932\u091a\u093f\u0924\u094d\u0930",
			"filmovi",
			"filmek",
			"film",
			"Kvikmyndir",
			"film",
			"\u05e1\u05e8\u05d8\u05d9\u05dd",
			"映画",
			"\uc601\ud654 \uc0b0\uc5c5",
			"Filmai",
			"filmas",
			"филмови",
			"wayang",
			"films",
			"films",
			"Filmer",
		  "kino",
      "filmes",
      "filme",
      "кино",
      "filmy",
      "filme",
      "filma",
      "филмови",
      "filmer",
      "Sinema",
      "\u0e20\u0e32\u0e1e\u0e22\u0e19\u0e15\u0e23\u0e4c",
      "pelikula",
      "filmler",
      "фільми",
      "phim",
      "电影",
    }[localization.ordinal()];
	}
}
