/*
 * Defines one notion through two ordinal-indexed word lists, a fixed FRGender and no FRSpecial
 * value, and exposes it as the shared INSTANCE. The INotion methods return the same two
 * ITranslation objects on every call. A caller resolves a word by passing a Localization to
 * translate, which indexes a literal array by that constant's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class RaceNotion implements INotion {

	private final static ITranslation SINGULAR = new ITranslation() {
		
		@Override
		public String translate(Localization localization) {
			// Each call allocates the 49-string array and returns one element. For example,
			// ordinal 0 yields the first literal and ordinal 48 the last. Any ordinal outside 0 to
			// 48 throws ArrayIndexOutOfBoundsException.
			return new String[] {
					"ras",
					"ውድድር",
					"سباق",
					"гонка",
					"състезание",
					"competir",
					"závod",
					"race",
					"Wettrennen",
					"αγώνας",
					"race",
					"carrera",
					"rass",
					"مسابقه",
					"rotu",
					"course",
					"rás",
					"दौड़",
					"trka",
					"verseny",
					"balapan",
					"Hlaup",
					"gara",
					"גזע",
					"人種",
					"경주",
					"lenktynės",
					"sacīkstes",
					"трка",
					"perlumbaan",
					"razza",
					"race",
					"løp",
					"wyścig",
					"corrida",
					"rasă",
					"раса",
					"závod",
					"dirka",
					"garë",
					"трка",
					"lopp",
					"mbio",
					"แข่ง",
					"lahi",
					"ırk",
					"гонка",
					"loài ",
					"种族",
			}[localization.ordinal()];
		}
		
	};
	
	private final static ITranslation PLURAL = new ITranslation() {
		
		@Override
		public String translate(Localization localization) {
			// The entries line up position for position with SINGULAR, so reordering either array
			// changes which word a localization gets.
			return new String[] {
					"resies",
					"ዘሮች",
					"سباقات",
					"расы",
					"състезания",
					"curses",
					"závody",
					"Løb",
					"Rennen",
					"ιπποδρομίες",
					"races",
					"Razas",
					"võistlused",
					"مسابقه",
					"Kisat",
					"les courses",
					"rásaí",
					"दौड़",
					"utrke",
					"verseny",
					"balapan",
					"hlaup",
					"razze",
					"מירוצים",
					"レース",
					"경마 대회",
					"lenktynės",
					"sacīkstes",
					"трки",
					"kaum",
					"tiġrijiet",
					"races",
					"løp",
					"wyścigi",
					"corridas",
					"curse",
					"гонки",
					"Preteky",
					"rase",
					"gara",
					"расе",
					"lopp",
					"mbio",
					"การแข่งขัน",
					"karera",
					"yarışlar",
					"перегони",
					"chủng tộc",
					"种族",
			}[localization.ordinal()];
		}
		
	};
	
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}
	
	@Override
	public ITranslation plural() {
		return PLURAL;
	}
	
	@Override
	public Notion.FRGender getFRGender() {
		// The gender is a constant, not chosen per localization.
		return Notion.FRGender.FEMININE;
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		// Null is returned as the FRSpecial value, and callers must handle that.
		return null;
	}

	// Made after the translations, which fromWorld reads.
	public final static Notion INSTANCE = Notion.fromWorld(new RaceNotion());
}
