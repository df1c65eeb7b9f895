package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class MeetingNotionPlural implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Laid out exactly like the singular table: element i is returned for the constant with
		// ordinal i, so both tables must keep the same order and length. A new array is built on
		// every call. A null argument throws NullPointerException before indexing.
		return new String [] {
			"vergaderings", //Afrikaans
			"ስብሰባዎች", //Amharic
			"الاجتماعات", //Arabic
			"сустрэчы", //Belarusian
			"срещи", //Bulgarian
			"reunions", //Catalan
			"schůzky", //Czech
			"møder", //Danish
			"Treffen", //German
			"συνεδριάσεις", //Greek
			"meetings", //English
			"reuniones", //Spanish
			"koosolekud", //Estonian
			"جلسات", //Persian
			"kokoukset", //Finnish
			"réunions", //French
			"cruinniú", //Irish
			"बैठक", //Hindi
			"sastanci", //Croatian
			"találkozók", //Hungarian
			"rapat", //Indonesian
			"Fundir", //Icelandic
			"incontri", //Italian
			"פגישות", //Hebrew
			"会議", //Japanese
			"회의", //Korean
			"susitikimai", //Lithuanian
			"sanāksmes", //Latvian
			"состаноци", //Macedonian
			"mesyuarat", //Malay
			"laqgħat", //Maltese
			"vergaderingen", //Dutch
			"møter", //Norwegian
			"spotkania", //Polish
			"Encontros", //Portuguese
			"întâlniri", //Romanian
			"Встречи", //Russian
			"stretnutia", //Slovak
			"sestanki", //Slovene
			"takime", //Albanian
			"састанци", //Serbian
			"möten", //Swedish
			"mikutano", //Swahili
			"การประชุม", //Thai
			"mga pagpupulong", //Tagalog
			"toplantılar", //Turkish
			"зустрічі", //Ukrainian
			"các cuộc họp", //Vietnamese
			"会议" //Chinese
		} [localization.ordinal()];
	}

}
