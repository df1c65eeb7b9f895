package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CountryPluralTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Must keep the same slot order and length as CountrySingularTranslation, since both index
		// by ordinal. Ordinal 8, tagged DE, returns "Länder", and a null localization throws
		// NullPointerException.
		return new String[] {
			"lande", // ZA
			"ሀገሮች", // AM
			"بلدان", // AR
			"краіны", // BE
			"държави", // BG
			"països", // CA
			"země", // CZ
			"lande", // DA
			"Länder", // DE
			"χώρες", // EL
			"countries", // EN
			"países", // ES
			"riigid", // ET
			"کشورها", // FA
			"maat", // FI
			"pays", // FR
			"tíortha", // GA
			"देशों", // HI
			"zemalja", // HR
			"országok", // HU
			"negara", // ID
			"Lönd", // IS
			"Paesi", // IT
			"מדינות", // IW
			"国", // JA
			"국가", // KO
			"šalys", // LT
			"valstis", // LV
			"земји", // MK
			"negara", // MS
			"pajjiżi", // MT
			"landen", // NL
			"land", // NO
			"Państwa", // PL
			"países", // PT
			"țări", // RO
			"страны", // RU
			"krajina", // SK
			"države", // SL
			"vende", // SQ
			"земље", // SR
			"länder", // SV
			"nchi", // SW
			"ประเทศ", // TH
			"mga bansa", // TL
			"ülkeler", // TR
			"країни", // UK
			"Quốc gia", // VI
			"国家", // ZH
		}[localization.ordinal()];
	}
	
}
