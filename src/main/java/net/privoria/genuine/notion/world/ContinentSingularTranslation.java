package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ContinentSingularTranslation implements ITranslation {
		
	@Override
	public String translate(Localization localization) {
		// Each slot serves the Localization whose ordinal equals its position, so entries must
		// stay in enum declaration order; the tags record the intended constant. Ordinal 15,
		// tagged FR, returns "continent", and constants beyond the 49th throw
		// ArrayIndexOutOfBoundsException.
		return new String[] {
			"kontinent", // ZA
			"አህጉር", // AM
			"قارة", // AR
			"кантынент", // BE
			"континент", // BG
			"continent", // CA
			"kontinent", // CZ
			"kontinent", // DA
			"Kontinent", // DE
			"Ήπειρος", // EL
			"continent", // EN
			"continente", // ES
			"mandri-", // ET
			"قاره", // FA
			"maanosassa", // FI
			"continent", // FR
			"eire", // GA
			"महाद्वीप", // HI
			"kontinent", // HR
			"kontinens", // HU
			"benua", // ID
			"heimsálfan", // IS
			"continente", // IT
			"\u05d9\u05b7\u05d1\u05bc\u05b6\u05e9\u05c1\u05b6\u05ea", // IW
			"大陸", // JA
			"대륙", // KO
			"Žemynas", // LT
			"kontinents", // LV
			"континент", // MK
			"Benua", // MS
			"Kontinent", // MT
			"continent", // NL
			"kontinent", // NO
			"kontynent", // PL
			"continente", // PT
			"continent", // RO
			"континент", // RU
			"kontinent", // SK
			"celina", // SL
			"kontinent", // SQ
			"континент", // SR
			"kontinent", // SV
			"Bara", // SW
			"ทวีป", // TH
			"Kontinente", // TL
			"kıta", // TR
			"континент", // UK
			"lục địa", // VI
			"大陆", // ZH
		}[localization.ordinal()];
	}
	
}
