/*
 * Defines one notion through singular and plural word lists, a MASCULINE FRGender and no FRSpecial
 * value, and builds the shared INSTANCE from a new RacerNotion. Both lists are anonymous
 * ITranslation objects that pick a string by the requested Localization's ordinal. Their 49
 * entries must therefore follow that enum's declaration order exactly. The singular() and plural()
 * methods return the same two objects on every call.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class RacerNotion implements INotion {

	private final static ITranslation SINGULAR = new ITranslation() {
		
		@Override
		public String translate(Localization localization) {
			// Selects by ordinal from a 49-entry array built on each call. Ordinal 0 gives the
			// first literal and ordinal 48 the last, while a null localization throws
			// NullPointerException. An ordinal of 49 or more throws
			// ArrayIndexOutOfBoundsException.
			return new String[] {
					"jaer",
					"ሩጫ",
					"متسابق",
					"гоншчык",
					"състезател",
					"corredor",
					"závodník",
					"Racer",
					"Rennfahrer",
					"δρομεύς",
					"racer",
					"corredor",
					"võidusõitja",
					"مسابقه دهنده",
					"kilpailija",
					"coureur",
					"rásnathair",
					"घुड़दौड़ का घोड़ा",
					"trkač",
					"versenyző",
					"pembalap",
					"kapphlaupari",
					"Racer",
					"רוכב",
					"レーサー",
					"경주자",
					"lenktynininkas",
					"sacīkšu automašīna",
					"Тркач",
					"pelumba",
					"racer",
					"racer",
					"Racer",
					"biegacz",
					"piloto",
					"cal de curse",
					"гонщик",
					"pretekár",
					"dirkač",
					"vrapues",
					"тркач",
					"racer",
					"Racer",
					"ผู้แข่งขัน",
					"Racer",
					"yarışçı",
					"гонщик",
					"tay đua",
					"赛车手",
			}[localization.ordinal()];
		}
		
	};
	
	private final static ITranslation PLURAL = new ITranslation() {
		
		@Override
		public String translate(Localization localization) {
			// Indexed the same way as SINGULAR, so entry n here is the plural of entry n there.
			return new String[] {
					"jaers",
					"ሩጫ",
					"المتسابقين",
					"гоншчыкі",
					"състезатели",
					"corredors",
					"závodníci",
					"Racere",
					"Rennfahrer",
					"δρομείς",
					"racers",
					"corredores",
					"võidusõitjad",
					"مسابقه دهنده",
					"kilpailijat",
					"coureurs",
					"ráitis",
					"रेस",
					"trkači",
					"versenyzők",
					"pembalap",
					"kapphlauparar",
					"Racer",
					"מירוצים",
					"レーサー",
					"레이서",
					"lenktynininkai",
					"sacīkšu dalībnieki",
					"тркачи",
					"pelumba",
					"Racers",
					"racer",
					"Racers",
					"Racers",
					"corredores",
					"curse",
					"гонщики",
					"pretekár",
					"dirkači",
					"garues",
					"тркачи",
					"åkare",
					"Racers",
					"นักแข่ง",
					"Racers",
					"yarışçılar",
					"гонщики",
					"tay đua",
					"赛车手",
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
		// Unlike the other notions in this package, this one reports MASCULINE, and it does so for
		// every localization.
		return Notion.FRGender.MASCULINE;
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		// Null is the FRSpecial value, so code reading it must allow for null.
		return null;
	}

	// Made after the translations, which fromWorld reads.
	public final static Notion INSTANCE = Notion.fromWorld(new RacerNotion());
}
