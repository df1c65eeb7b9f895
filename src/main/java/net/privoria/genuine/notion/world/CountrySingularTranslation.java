package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CountrySingularTranslation implements ITranslation {
		
	@Override
	public String translate(Localization localization) {
		// Positions follow Localization ordinals, with 49 slots from ZA at 0 to ZH at 48; a new
		// enum constant needs a matching entry here. Ordinal 24, tagged JA, returns "国".
		return new String[] {
			"nasie", // ZA
			"ሀገር", // AM
			"دولة", // AR
			"краіна", // BE
			"държава", // BG
			"camp", // CA
			"země", // CZ
			"Land", // DA
			"Land", // DE
			"Χώρα", // EL
			"country", // EN
			"país", // ES
			"riik", // ET
			"کشور", // FA
			"maa", // FI
			"pays", // FR
			"tuath", // GA
			"देश", // HI
			"zemlja", // HR
			"ország", // HU
			"negara", // ID
			"land", // IS
			"Paese", // IT
			"מדינה", // IW
			"国", // JA
			"국가", // KO
			"Šalis", // LT
			"apvidus", // LV
			"земја", // MK
			"negara", // MS
			"pajjiż", // MT
			"land", // NL
			"land", // NO
			"kraj", // PL
			"país", // PT
			"țară", // RO
			"страна", // RU
			"krajina", // SK
			"država", // SL
			"vend", // SQ
			"земља", // SR
			"Land", // SV
			"nchi", // SW
			"ประเทศ", // TH
			"bansa", // TL
			"ülke", // TR
			"країна", // UK
			"quốc gia", // VI
			"国家", // ZH
		}[localization.ordinal()];
	}
	
}
