package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Unlike the switch in MaximumTranslation, this lookup has no English fallback for a language
 * without an entry.
 */
public class MedicinesTranslation extends WorldTranslation
{
	public static final MedicinesTranslation INSTANCE = new MedicinesTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// Indexed by ordinal, so the list must hold exactly one entry per Localization constant,
		// in declaration order (49 here). Inserting or reordering a constant shifts every later
		// word to the wrong language. A constant past the end throws
		// ArrayIndexOutOfBoundsException, and null throws NullPointerException. The array is
		// rebuilt on each call.
		return new String[]
		{
				"medisynes",             // af (Afrikaans)
				"መድሃኒቶች",             // am (Amharic)
				"الأدوية",               // ar (Arabic)
				"лекі",                  // be (Belarusian)
				"лекарства",             // bg (Bulgarian)
				"medicaments",           // ca (Catalan)
				"léky",                  // cs (Czech)
				"lægemidler",            // da (Danish)
				"Medikamente",           // de (German)
				"φάρμακα",               // el (Greek)
				"medicines",             // en (English)
				"medicamentos",          // es (Spanish)
				"ravimid",               // et (Estonian)
				"داروها",                // fa (Persian)
				"lääkkeet",              // fi (Finnish)
				"médicaments",           // fr (French)
				"cógais",                // ga (Irish)
				"दवाइयाँ",               // hi (Hindi)
				"lijekovi",              // hr (Croatian)
				"gyógyszerek",           // hu (Hungarian)
				"obat",                  // in (Indonesian)
				"lyf",                   // is (Icelandic)
				"medicinali",            // it (Italian)
				"תרופות",                // iw (Hebrew)
				"薬",                    // ja (Japanese)
				"약",                    // ko (Korean)
				"vaistai",               // lt (Lithuanian)
				"zāles",                 // lv (Latvian)
				"лекови",                // mk (Macedonian)
				"ubat-ubatan",           // ms (Malay)
				"mediċini",              // mt (Maltese)
				"geneesmiddelen",        // nl (Dutch)
				"medisiner",             // no (Norwegian)
				"leki",                  // pl (Polish)
				"medicação",             // pt (Portuguese)
				"medicamente",           // ro (Romanian)
				"лекарства",             // ru (Russian)
				"lieky",                 // sk (Slovak)
				"zdravila",              // sl (Slovenian)
				"barna",                 // sq (Albanian)
				"лекови",                // sr (Serbian)
				"mediciner",             // sv (Swedish)
				"dawa",                  // sw (Swahili)
				"ยา",                    // th (Thai)
				"mga gamot",             // tl (Filipino)
				"ilaçlar",               // tr (Turkish)
				"препарати",             // uk (Ukrainian)
				"các loại thuốc",        // vi (Vietnamese)
				"药物"                   // zh (Chinese)
		}[localization.ordinal()];
	}
}
