package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Word forms for a movie in each supported language, exposed as the shared Notion INSTANCE.
 */
public class MovieNotion implements INotion {

@Override
public ITranslation singular() {
	return SINGULAR;
}

@Override
public ITranslation plural() {
	return PLURAL;
}

/**
 * The French "film" is masculine.
 */
@Override
public FRGender getFRGender() {
	return FRGender.MASCULINE;
}

@Override
public FRSpecial getFRSpecial() {
	return null;
}

private static final ITranslation SINGULAR = new ITranslation() {

	@Override
	public String translate(Localization localization) {
		// Indexed by Localization.ordinal(), so entry order must follow the enum's declaration
		// order exactly, 49 entries from af to zh. A new enum constant without a matching entry
		// throws ArrayIndexOutOfBoundsException.
		return new String[] { "Fliek", // af
				"ፊልም", // am
				"فيلم", // ar
				"фільм", // be
				"филм", // bg
				"pel·lícula", // ca
				"film", // cs
				"film", // da
				"Film", // de
				"ταινία", // el
				"movie", // en
				"película", // es
				"Film", // et
				"فیلم سینما", // fa
				"elokuva", // fi
				"film", // fr
				"scannán", // ga
				"चलचित्र", // hi
				"film", // hr
				"film", // hu
				"film", // in
				"Kvikmynd", // is
				"film", // it
				"סרט", // iw
				"映画", // ja
				"영화", // ko
				"filmas", // lt
				"filma", // lv
				"филм", // mk
				"filem", // ms
				"film", // mt
				"film", // nl
				"film", // no
				"film", // pl
				"filme", // pt
				"film", // ro
				"фильм", // ru
				"film", // sk
				"film", // sl
				"film", // sq
				"филм", // sr
				"film", // sv
				"Sinema", // sw
				"ภาพยนตร์", // th
				"Pelikula", // tl
				"film", // tr
				"фільм", // uk
				"bộ phim", // vi
				"电影" // zh
		} [localization.ordinal()];
	}

};

private static final ITranslation PLURAL = new ITranslation() {

	@Override
	public String translate(Localization localization) {
		// Must stay aligned with SINGULAR, using the same ordinal indexing and length.
		return new String[] { "flieks", // af
				"ፊልሞች", // am
				"أفلام", // ar
				"фільмы", // be
				"филми", // bg
				"pel·lícules", // ca
				"filmy", // cs
				"film", // da
				"Filme", // de
				"κινηματογράφος", // el
				"movies", // en
				"películas", // es
				"filmid", // et
				"فیلم ها", // fa
				"elokuvat", // fi
				"films", // fr
				"scannánú", // ga
				"चलचित्र", // hi
				"filmovi", // hr
				"filmek", // hu
				"film", // in
				"Kvikmyndir", // is
				"film", // it
				"סרטים", // iw
				"映画", // ja
				"영화 산업", // ko
				"Filmai", // lt
				"filmas", // lv
				"филмови", // mk
				"wayang", // ms
				"films", // mt
				"films", // nl
				"Filmer", // no
				"kino", // pl
				"filmes", // pt
				"filme", // ro
				"кино", // ru
				"filmy", // sk
				"filme", // sl
				"filma", // sq
				"филмови", // sr
				"filmer", // sv
				"Sinema", // sw
				"ภาพยนตร์", // th
				"pelikula", // tl
				"filmler", // tr
				"фільми", // uk
				"phim", // vi
				"电影" // zh
		} [localization.ordinal()];
	}

};

/**
 * Declared after SINGULAR and PLURAL so both are initialised before fromWorld sees this notion.
 */
public static final Notion INSTANCE = Notion.fromWorld(new MovieNotion());

}
