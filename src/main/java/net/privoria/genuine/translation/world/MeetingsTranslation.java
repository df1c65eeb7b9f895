package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * The trailing language codes only label the entries. Lookup never reads them, so a line in the
 * wrong place goes unnoticed.
 */
public class MeetingsTranslation extends WorldTranslation
{
	public static final MeetingsTranslation INSTANCE = new MeetingsTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// Entry n serves the Localization constant whose ordinal is n, so these 49 entries must
		// follow that enum's declaration order exactly. A constant added anywhere but the end
		// moves every later word to the wrong language. A constant with no entry throws
		// ArrayIndexOutOfBoundsException rather than falling back to English.
		return new String[] {
				"vergaderings",            // af (Afrikaans)
				"ስብሰባዎች",                // am (Amharic)
				"الاجتماعات",              // ar (Arabic)
				"сустрэчы",                // be (Belarusian)
				"срещи",                   // bg (Bulgarian)
				"reunions",                // ca (Catalan)
				"schůzky",                 // cs (Czech)
				"møder",                   // da (Danish)
				"Treffen",                 // de (German)
				"συνεδριάσεις",            // el (Greek)
				"meetings",                // en (English)
				"reuniones",               // es (Spanish)
				"koosolekud",              // et (Estonian)
				"جلسات",                   // fa (Persian)
				"kokoukset",               // fi (Finnish)
				"réunions",                // fr (French)
				"cruinniú",                // ga (Irish)
				"बैठक",                    // hi (Hindi)
				"sastanci",                // hr (Croatian)
				"találkozók",              // hu (Hungarian)
				"rapat",                   // in (Indonesian)
				"Fundir",                  // is (Icelandic)
				"incontri",                // it (Italian)
				"פגישות",                  // iw (Hebrew)
				"会議",                    // ja (Japanese)
				"회의",                    // ko (Korean)
				"susitikimai",             // lt (Lithuanian)
				"sanāksmes",               // lv (Latvian)
				"состаноци",               // mk (Macedonian)
				"mesyuarat",               // ms (Malay)
				"laqgħat",                 // mt (Maltese)
				"vergaderingen",           // nl (Dutch)
				"møter",                   // no (Norwegian)
				"spotkania",               // pl (Polish)
				"Encontros",               // pt (Portuguese)
				"întâlniri",               // ro (Romanian)
				"Встречи",                 // ru (Russian)
				"stretnutia",              // sk (Slovak)
				"sestanki",                // sl (Slovenian)
				"takime",                  // sq (Albanian)
				"састанци",                // sr (Serbian)
				"möten",                   // sv (Swedish)
				"mikutano",                // sw (Swahili)
				"การประชุม",                // th (Thai)
				"mga pagpupulong",         // tl (Filipino)
				"toplantılar",             // tr (Turkish)
				"зустрічі",                // uk (Ukrainian)
				"các cuộc họp",            // vi (Vietnamese)
				"会议"                    // zh (Chinese)
		}[localization.ordinal()];
	}
}
