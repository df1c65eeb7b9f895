/*
 * Supplies fixed words for one notion that has only a singular form. singular() returns a shared
 * ITranslation that picks from a string array by localization.ordinal(). plural() and
 * getFRSpecial() both return null. INSTANCE is declared after SINGULAR, so static initialization
 * has set SINGULAR before Notion.fromWorld receives the new object.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PopulationNotion implements INotion {

	@Override
	public ITranslation singular() {

		return SINGULAR;
	}

	private static final ITranslation SINGULAR = new ITranslation() {

		// Allocates the 49-entry array on each call. A null localization throws
		// NullPointerException, and an ordinal above 48 throws ArrayIndexOutOfBoundsException.
		@Override
		public String translate(Localization localization) {

			// indexed by the ordinal of the localization
			return new String[] {
			"bevolking",
			"የህዝብ ብዛት",
			"سكان",
			"насельніцтва",
			"население",
			"població",
			"populace",
			"befolkning",
			"Bevölkerung",
			"πληθυσμός",
			"population",
			"población",
			"elanikkond",
			"جمعیت",
			"väestö",
			"population",
			"daonra",
			"जनसंख्या",
			"populacija",
			"népesség",
			"populasi",
			"Mannfjöldi",
			"popolazione",
			"אוּכְלוֹסִיָה",
			"人口",
			"인구",
			"gyventojų",
			"populācija",
			"популација",
			"penduduk",
			"popolazzjoni",
			"bevolking",
			"befolkning",
			"populacja",
			"população",
			"populație",
			"Население",
			"populácia",
			"prebivalstvo",
			"popullatë",
			"Популација",
			"befolkning",
			"idadi ya watu",
			"ประชากร",
			"populasyon",
			"nüfus",
			"населення",
			"dân số",
			"人口"
			}[localization.ordinal()];
		}
	};

	public static final Notion INSTANCE = Notion.fromWorld(new PopulationNotion());

	@Override
	public ITranslation plural() {

		// No plural form is provided, so a caller that calls translate on this result throws
		// NullPointerException.
		return null;
	}

	@Override
	public FRGender getFRGender() {

		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {

		// No FRSpecial value applies, so callers must handle null.
		return null;
	}

}
