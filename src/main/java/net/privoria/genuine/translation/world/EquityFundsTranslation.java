package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Supplies the equity-funds label for each Localization through translateInternal.
 */
public class EquityFundsTranslation extends WorldTranslation
{
	/**
	 * Shared instance; the class keeps no state, so one object serves all callers.
	 */
	public static final EquityFundsTranslation INSTANCE = new EquityFundsTranslation();
	
	@Override
	public String translateInternal(Localization localization)
	{
		// Entries are matched by position to the Localization constants, so their order must
		// follow the enum's declaration order. Adding or reordering a constant without editing
		// this array either shifts every label or throws ArrayIndexOutOfBoundsException. A null
		// localization throws NullPointerException on ordinal().
		return new String[] {
				"aandelefondse", // AF afrikaans
				"የእኩልነት ገንዘብ", // AM amharic
				"صناديق الأسهم", // AR arabic
				"Сродкі капіталу", // BE belarusian
				"фондове за собствен капитал", // BG bulgarian
				"fons patrimonials", // CA catalan
				"akciové fondy", // CS czech
				"Egenkapitalfonde", // DA danish
				"Eigenkapitalfonds", // DE german
				"μετοχικά κεφάλαια", // EL greek
				"equity funds", // EN english
				"fondos de capital", // ES spanish
				"aktsiafondid", // ET estonian
				"بودجه عدالت", // FA persian
				"osakerahastot", // FI finnish
				"fonds de capitaux propres", // FR french
				"cistí cothromais", // GA irish
				"इक्विटी फ़ंड", // HI hindi
				"kapitalni fondovi", // HR croatian
				"részvényalapok", // HU hungarian
				"dana ekuitas", // IN indonesian
				"hlutabréfasjóðir", // IS icelandic
				"fondi azionari", // IT italian
				"קרנות הון", // IW hebrew
				"エクイティファンド", // JA japanese
				"주식 자금", // KO korean
				"nuosavybės fondai", // LT lithuanian
				"kapitāla fondi", // LV latvian
				"Фондови за капитал", // MK macedonian
				"dana ekuiti", // MS malay
				"fondi ta 'ekwità", // MT maltese
				"aandelenfondsen", // NL dutch
				"egenkapitalfond", // NO norwegian
				"fundusze kapitałowe", // PL polish
				"fundos de ações", // PT portugese
				"fonduri de capitaluri proprii", // RO romanian
				"Фонды акций", // RU russian
				"vlastné prostriedky", // SK slovak
				"Sredstva za kapital", // SL slovenian
				"fondet e kapitalit neto", // SQ albanian
				"Капитална средства", // SR serbian
				"aktiefonder", // SV swedish
				"fedha za usawa", // SW swahili
				"กองทุนหุ้น", // TH thai
				"Mga pondo ng equity", // TL filipino
				"özkaynak fonları", // TR turkish
				"Фонди власного капіталу", // UK ukrainian
				"quỹ đầu tư", // VI vietnamese
				"股票基金", // ZH chinese
		}[localization.ordinal()];
	}
}
