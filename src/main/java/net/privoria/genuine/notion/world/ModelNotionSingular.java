package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ModelNotionSingular implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Indexed by Localization.ordinal(): each position belongs to one enum constant, in
		// declaration order. Adding, removing or reordering constants without editing this array
		// misaligns languages or throws ArrayIndexOutOfBoundsException. A null localization throws
		// NullPointerException.
		return new String [] {
			"model", //Afrikaans
			"ሞዴል", //Amharic
			"نموذج", //Arabic
			"мадэль", //Belarusian
			"модел", //Bulgarian
			"model", //Catalan
			"Modelka", //Czech
			"model", //Danish
			"Modell", //German
			"μοντέλο", //Greek
			"model", //English
			"modelo", //Spanish
			"mudel", //Estonian
			"مدل", //Persian
			"malli", //Finnish
			"modèle", //French
			"Mionsamhail", //Irish
			"नमूना", //Hindi
			"model", //Croatian
			"modell", //Hungarian
			"model", //Indonesian
			"líkan", //Icelandic
			"modello", //Italian
			"דֶגֶם", //Hebrew
			"モデル", //Japanese
			"모델", //Korean
			"modelis", //Lithuanian
			"veidot", //Latvian
			"модел", //Macedonian
			"model", //Malay
			"mudell", //Maltese
			"model", //Dutch
			"modell", //Norwegian
			"Model", //Polish
			"modelo", //Portuguese
			"model", //Romanian
			"модель", //Russian
			"Model", //Slovak
			"model", //Slovene
			"model", //Albanian
			"модел", //Serbian
			"modell", //Swedish
			"Mfano", //Swahili
			"แบบอย่าง", //Thai
			"modelo", //Tagalog
			"model", //Turkish
			"модель", //Ukrainian
			"người mẫu", //Vietnamese
			"模型" //Chinese
		} [localization.ordinal()];
	}

}
