package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class PeriodPluralTranslation implements ITranslation {
	
	@Override
	public String translate(Localization localization) {
		// Uses the same ordinal lookup as the singular table. Both tables must keep 49 entries in
		// Localization's order, or a language receives another language's word or an index error.
		// The array is rebuilt on every call. Some entries, such as JA and ZH, repeat the singular
		// word.
		return new String[] {
			"periodes",              // AF
			"ጊዜዎች"                  ,    // AM
			"فترات"                 ,    // AR
			"перыяды",               // BE
			"периоди",               // BG
			"períodes",              // CA
			"období",                // CS
			"Perioder",              // DA
			"Perioden",              // DE
			"έμμηνα",                // EL
			"periods",               // EN
			"períodos",              // ES
			"periood",               // ET
			"دوره",                  // FA
			"ajanjaksot",            // FI
			"périodes",              // FR
			"tréimhsí",              // GA
			"अवधि",                  // HI
			"razdoblja",             // HR
			"periódus",              // HU
			"periode",               // IN
			"tímabil",               // IS
			"periodi",               // IT
			"תקופות",                // IW
			"期間",                   // JA
			"미문",                   // KO
			"laikotarpiai",          // LT
			"periodi",               // LV
			"периоди",               // MK
			"tempoh",                // MS
			"perjodi",               // MT
			"perioden",              // NL
			"perioder",              // NO
			"okresy",                // PL
			"períodos",              // PT
			"perioade",              // RO
			"периоды",               // RU
			"obdobia",               // SK
			"obdobja",               // SL
			"periudha",              // SQ
			"периоди",               // SR
			"perioder",              // SV
			"vipindi",               // SW
			"ระยะเวลา",              // TH
			"mga panahon",           // TL
			"dönem",                 // TR
			"періоди",               // UK
			"Chu kỳ",                // VI
			"时期",                   // ZH
		}[localization.ordinal()];
	}
}
