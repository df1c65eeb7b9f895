/*
 * Supplies the word for an end as a notion that has only a singular form. Its ITranslation indexes
 * a fixed array by Localization ordinal, plural() gives no translation, and the French gender it
 * reports is feminine.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class EndNotion implements INotion {

	/**
	 * The array is rebuilt on every call and indexed by ordinal, so its order must match
	 * Localization's declaration order, and an ordinal beyond its end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return new String[] {
				"einde",
				"መጨረሻ",
				"نهاية",
				"канец",
				"край",
				"final",
				"konec",
				"ende",
				"Ende",
				"τέλος",
				"end",
				"fin",
				"lõpp",
				"پایان",
				"loppu",
				"fin",
				"tar chun deiridh",
				"अंत",
				"kraj",
				"vége",
				"akhir",
				"enda",
				"FINE",
				"סוֹף",
				"終わり",
				"끝",
				"galas",
				"beigas",
				"крај",
				"akhir",
				"tmiem",
				"einde",
				"slutt",
				"koniec",
				"fim",
				"Sfârşit",
				"конец",
				"koniec",
				"konec",
				"mbaroj",
				"крај",
				"slutet",
				"mwisho",
				"จบ",
				"magtapos",
				"son",
				"кінець",
				"kết thúc",
				"结尾"
			}[localization.ordinal()];
		}
		
	};
	
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		// Null rather than a translation, so any caller asking for this notion's plural must
		// handle null itself.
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

	// Made after the translations, which fromWorld reads.
	public static final Notion INSTANCE = Notion.fromWorld(new EndNotion());
}
