package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ConsumptionPluralTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Uses the same 49-slot, ordinal-indexed order as ConsumptionSingularTranslation, so both
		// tables must gain or lose entries together. For example, ordinal 10, tagged EN, returns
		// "consumptions", and a null localization throws NullPointerException.
		return new String[] {
			"verbruikings", // ZA
			"ፍጆታዎች", // AM
			"الاستهلاك", // AR
			"спажыванне", // BE
			"консумации", // BG
			"consumions", // CA
			"spotřeby", // CZ
			"forbrug", // DA
			"Verbräuche", // DE
			"κατανάλωση", // EL
			"consumptions", // EN
			"consumo", // ES
			"kulud", // ET
			"مصرف", // FA
			"kulutus", // FI
			"consommation", // FR
			"tomhaltais", // GA
			"खपत", // HI
			"konzumiranje", // HR
			"fogyasztás", // HU
			"konsumsi", // ID
			"neysla", // IS
			"Consumi", // IT
			"צריכות", // IW
			"消費", // JA
			"소비", // KO
			"vartojimas", // LT
			"patēriņš", // LV
			"потрошувачи", // MK
			"Penggunaan", // MS
			"konsum", // MT
			"consumpties", // NL
			"forbruk", // NO
			"konsumpcje", // PL
			"consumos", // PT
			"consum", // RO
			"потребление", // RU
			"spotreby", // SK
			"porabe", // SL
			"konsum", // SQ
			"потрошње", // SR
			"konsumtion", // SV
			"Matumizi", // SW
			"การบริโภค", // TH
			"Mga pagkonsumo", // TL
			"tüketim", // TR
			"споживання", // UK
			"tiêu thụ", // VI
			"消费", // ZH
		}[localization.ordinal()];
	}
	
}
