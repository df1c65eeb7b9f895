package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ContinentPluralTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Parallel to ContinentSingularTranslation: same 49 positions, same ordinal indexing.
		// Reordering either table alone would pair a language's singular with another language's
		// plural. Ordinal 8, tagged DE, returns "Kontinente".
		return new String[] {
			"kontinente", // ZA
			"አህጉራት", // AM
			"القارات", // AR
			"кантыненты", // BE
			"континенти", // BG
			"continents", // CA
			"kontinenty", // CZ
			"kontinenter", // DA
			"Kontinente", // DE
			"ηπείρους", // EL
			"continents", // EN
			"continentes", // ES
			"mandrid", // ET
			"قاره ها", // FA
			"maanosat", // FI
			"continents", // FR
			"mór -ranna", // GA
			"महाद्वीप", // HI
			"kontinenti", // HR
			"kontinensek", // HU
			"benua", // ID
			"heimsálfur", // IS
			"continenti", // IT
			"יבשות", // IW
			"大陸", // JA
			"대륙", // KO
			"žemynai", // LT
			"kontinenti", // LV
			"континенти", // MK
			"benua", // MS
			"kontinenti", // MT
			"continenten", // NL
			"kontinenter", // NO
			"kontynenty", // PL
			"continentes", // PT
			"continente", // RO
			"континенты", // RU
			"kontinenty", // SK
			"celine", // SL
			"kontinentet", // SQ
			"континенти", // SR
			"kontinuiteter", // SV
			"mabara", // SW
			"ทวีป", // TH
			"mga kontinente", // TL
			"kıtalar", // TR
			"континенти", // UK
			"lục địa", // VI
			"大陆", // ZH
		}[localization.ordinal()];
	}
	
}
