package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class PeriodSingularTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Indexed by ordinal(), so the entries must follow the declaration order of Localization,
		// one entry per constant, matching the trailing codes. Adding, removing or reordering a
		// constant shifts every lookup. An ordinal past the last of these 49 entries throws
		// ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
		// Example: index 10 is the EN entry, "period".
		return new String[] {
			"maandstonde",              // AF
			"ጊዜ"                  ,    // AM
			"فترة"                 ,    // AR
			"перыяд",                   // BE
			"Период",                   // BG
			"període",                  // CA
			"doba",                     // CS
			"periode",                  // DA
			"Zeitraum",                 // DE
			"περίοδος",                 // EL
			"period",                   // EN
			"período",                  // ES
			"periood",                  // ET
			"دوره زمانی",               // FA
			"ajanjakso",                // FI
			"période",                  // FR
			"tréimhse",                 // GA
			"अवधि",                     // HI
			"razdoblje",                // HR
			"időszak",                  // HU
			"periode",                  // IN
			"Tímabil",                  // IS
			"periodo",                  // IT
			"פרק זמן",                  // IW
			"期間",                      // JA
			"기간",                      // KO
			"laikotarpis",              // LT
			"periods",                  // LV
			"период",                   // MK
			"tempoh",                   // MS
			"perjodu",                  // MT
			"periode",                  // NL
			"periode",                  // NO
			"okres",                    // PL
			"período",                  // PT
			"perioadă",                 // RO
			"период",                   // RU
			"obdobie",                  // SK
			"obdobje",                  // SL
			"periudhë",                 // SQ
			"раздобље",                 // SR
			"period",                   // SV
			"kipindi",                  // SW
			"ระยะเวลา",                 // TH
			"panahon",                  // TL
			"dönem",                    // TR
			"період",                   // UK
			"Giai đoạn",                // VI
			"时期",                      // ZH
		}[localization.ordinal()];
	}
}
