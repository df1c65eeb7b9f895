package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ConsumptionSingularTranslation implements ITranslation {
		
	@Override
	public String translate(Localization localization) {
		// The slot order must match Localization's declaration order, because the index is the
		// ordinal; inserting or removing an entry shifts every later language. A fresh array is
		// built on each call, and an ordinal past 48 throws ArrayIndexOutOfBoundsException.
		return new String[] {
			"verbruik", // ZA
			"ፍጆታ", // AM
			"استهلاك", // AR
			"спажыванне", // BE
			"консумация", // BG
			"consum", // CA
			"spotřeba", // CZ
			"forbrug", // DA
			"Verbrauch", // DE
			"κατανάλωση", // EL
			"consumption", // EN
			"consumo", // ES
			"tarbimine", // ET
			"مصرف", // FA
			"kulutus", // FI
			"consommation", // FR
			"caitheamh", // GA
			"उपभोग", // HI
			"potrošnja", // HR
			"fogyasztás", // HU
			"konsumsi", // ID
			"neysla", // IS
			"consumo", // IT
			"צְרִיכָה", // IW
			"消費", // JA
			"소비", // KO
			"vartojimas", // LT
			"patēriņš", // LV
			"потрошувачка", // MK
			"penggunaan", // MS
			"konsum", // MT
			"consumptie", // NL
			"forbruk", // NO
			"konsumpcja", // PL
			"consumo", // PT
			"consum", // RO
			"потребление", // RU
			"spotreba", // SK
			"poraba", // SL
			"konsumi", // SQ
			"потрошња", // SR
			"konsumtion", // SV
			"matumizi", // SW
			"การบริโภค", // TH
			"pagkonsumo", // TL
			"tüketim", // TR
			"споживання", // UK
			"sự tiêu thụ", // VI
			"消耗", // ZH
		}[localization.ordinal()];
	}
	
}
