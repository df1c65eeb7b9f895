/*
 * Supplies the term for an equity fund as a notion in singular and plural forms. Each ITranslation
 * constant maps a Localization to a string by indexing a fixed array with that constant's ordinal.
 * The INotion methods return these shared constants together with a masculine French gender and no
 * French special case. INSTANCE, declared last, passes one instance to Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class EquityFundNotion implements INotion {
	
	/**
	 * A new array is made on each call, and entry i belongs to the Localization whose ordinal is
	 * i. Inserting or removing an entry therefore shifts every language after it, and an ordinal
	 * beyond the end throws ArrayIndexOutOfBoundsException.
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return new String[] {
				"equity fund",
				"ፍትሃዊነት ፈንድ",
				"صندوق الأسهم",
				"Фонд акцый",
				"Фонд за собствен капитал",
				"Fons de renda variable",
				"akciový fond",
				"Equity Fund",
				"Aktienfonds",
				"μετοχικό κεφάλαιο",
				"equity fund",
				"fondo de renta variable",
				"aktsiafond",
				"صندوق عدالت",
				"osakerahasto",
				"fonds d'actions",
				"ciste cothromais",
				"इक्विटी फंड",
				"fond",
				"részvényalap",
				"dana ekuitas",
				"hlutabréfasjóður",
				"Fondo azionario",
				"קרן הון",
				"株式ファンド",
				"주식 기금",
				"akcijų fondas",
				"fonds",
				"Фонд за капитал",
				"Dana Ekuiti",
				"fond tal-ekwità",
				"eigen vermogensfonds",
				"Egenkapitalfond",
				"Fundusz inwestycyjny",
				"Fundo de Equidade",
				"fonduri de capital",
				"фонд акций",
				"akciový fond",
				"lastniški sklad",
				"fond i kapitalit neto",
				"капитални фонд",
				"aktiefond",
				"Mfuko wa usawa",
				"กองทุนหุ้น",
				"Equity Fund",
				"hisse senedi fonu",
				"Фонд власного капіталу",
				"quỹ đầu tư",
				"股权基金"
			}[localization.ordinal()];
		}
		
	};
	
	@Override
	public ITranslation singular() {
		// Returns the static constant, so the same ITranslation object is handed out on every
		// call.
		return SINGULAR;
	}

	/**
	 * Indexed exactly like SINGULAR, so both arrays must keep the same length and language order.
	 * That way one ordinal picks the singular and plural of the same language.
	 */
	private static final ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return new String[] {
				"aandelefondse",
				"የእኩልነት ገንዘብ",
				"صناديق الأسهم",
				"Сродкі капіталу",
				"фондове за собствен капитал",
				"fons patrimonials",
				"akciové fondy",
				"Egenkapitalfonde",
				"Eigenkapitalfonds",
				"μετοχικά κεφάλαια",
				"equity funds",
				"fondos de capital",
				"aktsiafondid",
				"بودجه عدالت",
				"osakerahastot",
				"fonds de capitaux propres",
				"cistí cothromais",
				"इक्विटी फ़ंड",
				"kapitalni fondovi",
				"részvényalapok",
				"dana ekuitas",
				"hlutabréfasjóðir",
				"fondi azionari",
				"קרנות הון",
				"エクイティファンド",
				"주식 자금",
				"nuosavybės fondai",
				"kapitāla fondi",
				"Фондови за капитал",
				"dana ekuiti",
				"fondi ta 'ekwità",
				"aandelenfondsen",
				"egenkapitalfond",
				"fundusze kapitałowe",
				"fundos de ações",
				"fonduri de capitaluri proprii",
				"Фонды акций",
				"vlastné prostriedky",
				"Sredstva za kapital",
				"fondet e kapitalit neto",
				"Капитална средства",
				"aktiefonder",
				"fedha za usawa",
				"กองทุนหุ้น",
				"Mga pondo ng equity",
				"özkaynak fonları",
				"Фонди власного капіталу",
				"quỹ đầu tư",
				"股票基金"
			}[localization.ordinal()];		}
		
	};
	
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
		// Null signals that no French special case applies to this notion.
		return null;
	}

	// Made after the translations, which fromWorld reads.
	public static final Notion INSTANCE = Notion.fromWorld(new EquityFundNotion());
}
