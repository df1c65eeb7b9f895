package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CompetencyPluralTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Indexed by ordinal in the same tag order as the singular table; a new Localization
		// constant needs an entry here at its position. Ordinal 10, tagged EN, yields
		// "competencies" only while the enum follows the tags.
		return new String[] {
			"bevoegdhede", // ZA
			"ብቁነት", // AM
			"الكفاءات", // AR
			"кампетэнцыі", // BE
			"компетенции", // BG
			"competències", // CA
			"kompetence", // CZ
			"Kompetencer", // DA
			"Kompetenzen", // DE
			"ικανότητες", // EL
			"competencies", // EN
			"competencias", // ES
			"pädevused", // ET
			"صلاحیت ها", // FA
			"pätevyys", // FI
			"compétences", // FR
			"inniúlachtaí", // GA
			"दक्षताओं", // HI
			"kompetencije", // HR
			"kompetenciák", // HU
			"kompetensi", // ID
			"hæfni", // IS
			"Competenze", // IT
			"מיומנויות", // IW
			"能力", // JA
			"역량", // KO
			"kompetencijos", // LT
			"kompetences", // LV
			"надлежности", // MK
			"kecekapan", // MS
			"kompetenzi", // MT
			"competenties", // NL
			"kompetanse", // NO
			"kompetencje", // PL
			"competências", // PT
			"competențe", // RO
			"компетенции", // RU
			"kompetencia", // SK
			"kompetence", // SL
			"kompetenca", // SQ
			"Надлежности", // SR
			"kompetens", // SV
			"Uwezo", // SW
			"ความสามารถ", // TH
			"Kumpetensya", // TL
			"yeterlilikleri", // TR
			"компетенції", // UK
			"năng lực", // VI
			"能力", // ZH
		}[localization.ordinal()];
	}
	
}
