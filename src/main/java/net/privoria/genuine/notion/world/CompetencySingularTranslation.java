package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CompetencySingularTranslation implements ITranslation {
		
	@Override
	public String translate(Localization localization) {
		// One entry per Localization constant, read by ordinal, so this order must follow the
		// enum's declaration order; the trailing tags name the intended constant. With 49 entries,
		// an ordinal above 48 throws ArrayIndexOutOfBoundsException, and a null localization
		// throws NullPointerException.
		return new String[] {
			"bevoegdheid", // ZA
			"ብቃት", // AM
			"كفاءة", // AR
			"кампетэнцыя", // BE
			"компетентност", // BG
			"competència", // CA
			"kompetence", // CZ
			"Kompetence", // DA
			"Kompetenz", // DE
			"ικανότητα", // EL
			"competency", // EN
			"competencia", // ES
			"pädevus", // ET
			"صلاحیت", // FA
			"pätevyys", // FI
			"compétence", // FR
			"inniúlacht", // GA
			"क्षमता", // HI
			"nadležnost", // HR
			"képesség", // HU
			"kompetensi", // ID
			"hæfni", // IS
			"competenza", // IT
			"יכולת", // IW
			"能力", // JA
			"능력", // KO
			"kompetencija", // LT
			"kompetence", // LV
			"компетентност", // MK
			"kecekapan", // MS
			"kompetenza", // MT
			"competentie", // NL
			"kompetanse", // NO
			"kompetencja", // PL
			"competência", // PT
			"competență", // RO
			"компетенция", // RU
			"spôsobilosť", // SK
			"usposobljenosti", // SL
			"kompetencë", // SQ
			"компетенција", // SR
			"kompetens", // SV
			"Uwezo", // SW
			"ความสามารถ", // TH
			"Kakayahan", // TL
			"Yeterlilik", // TR
			"компетентність", // UK
			"năng lực", // VI
			"能力", // ZH
		}[localization.ordinal()];
	}

}
