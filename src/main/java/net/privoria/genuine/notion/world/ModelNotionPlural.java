package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ModelNotionPlural implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Must match the singular table entry for entry, both indexed by ordinal. Unicode escapes
		// are decoded by the compiler, so an escaped literal is still one element and keeps the
		// positions aligned.
		return new String [] {
			"modelle", //Afrikaans
			"ሞዴሎች", //Amharic
			"عارضات ازياء", //Arabic
			"мадэлі", //Belarusian
			"модели", //Bulgarian
			"models", //Catalan
			"modely", //Czech
			"modeller", //Danish
			"Modelle", //German
			"μοντέλα", //Greek
			"models", //English
			"modelos", //Spanish
			"mudelid", //Estonian
			"مدل ها", //Persian
			"malli", //Finnish
			"modèles", //French
			"múnlaí", //Irish
			"मॉडल", //Hindi
			"modeli", //Croatian
			"modellek", //Hungarian
			"model", //Indonesian
			"módel", //Icelandic
			"Modelli", //Italian
			"דגמים", //Hebrew
			"モデル", //Japanese
			"모델", //Korean
			"modeliai", //Lithuanian
			"modeļi", //Latvian
			"модели", //Macedonian
			"model", //Malay
			"mudelli", //Maltese
			"modellen", //Dutch
			"modeller", //Norwegian
			"modele", //Polish
			"modelos", //Portuguese
			"modele", //Romanian
			"модели", //Russian
			"modely", //Slovak
			"modeli", //Slovene
			"model", //Albanian
			"модели", //Serbian
			"modeller", //Swedish
			"mifano", //Swahili
			"แบบจำลอง", //Thai
			"Mga modelo", //Tagalog
			"modeller", //Turkish
			"моделі", //Ukrainian
			"mô hình", //Vietnamese
			"\u6977\u6a21" //Chinese
		} [localization.ordinal()];
	}

}
