package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class MeetingNotionSingular implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Looked up by Localization.ordinal(), so the entries must follow the enum's declaration
		// order, one per constant (49 here). Reordering or inserting a constant shifts every later
		// language. A constant beyond the end throws ArrayIndexOutOfBoundsException, and a null
		// localization throws NullPointerException.
		return new String [] {
			"vergadering", //Afrikaans
			"ስብሰባ", //Amharic
			"مقابلة", //Arabic
			"сустрэча", //Belarusian
			"среща", //Bulgarian
			"reunió", //Catalan
			"Setkání", //Czech
			"møde", //Danish
			"treffen", //German
			"συνάντηση", //Greek
			"meeting", //English
			"reunión", //Spanish
			"koosolek", //Estonian
			"ملاقات", //Persian
			"tapaaminen", //Finnish
			"réunion", //French
			"cruinniú", //Irish
			"बैठक", //Hindi
			"sastanak", //Croatian
			"találkozó", //Hungarian
			"pertemuan", //Indonesian
			"Fundur", //Icelandic
			"incontro", //Italian
			"\u05e4\u05bc\u05b0\u05d2\u05b4\u05d9\u05e9\u05c1\u05b8\u05d4", //Hebrew
			"ミーティング", //Japanese
			"회의", //Korean
			"susitikimas", //Lithuanian
			"sapulce", //Latvian
			"состанок", //Macedonian
			"perjumpaan", //Malay
			"laqgħa", //Maltese
			"ontmoeting", //Dutch
			"møte", //Norwegian
			"spotkanie", //Polish
			"reunião", //Portuguese
			"întâlnire", //Romanian
			"встреча", //Russian
			"stretnutie", //Slovak
			"srečanje", //Slovene
			"takim", //Albanian
			"састанак", //Serbian
			"möte", //Swedish
			"mkutano", //Swahili
			"การประชุม", //Thai
			"pagpupulong", //Tagalog
			"toplantı", //Turkish
			"зустріч", //Ukrainian
			"cuộc họp", //Vietnamese
			"会议" //Chinese
		} [localization.ordinal()];
	}

}
