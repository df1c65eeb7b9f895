/*
 * Formatted translation ending in "?", with a space before it for FR as French typography
 * requires; a null result stays null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationInterrogation extends TranslationFormatted {
	
	public TranslationInterrogation(String en, String fr, ITranslation... parameters) {
		super(en, fr, parameters);
	}
	
	@Override
	public String translate(Localization localization) {
		String translation = super.translate(localization);
		if(translation == null) {
			return translation;
		}
		switch(localization) {
			case FR:
				return translation + " ?";
			default:
				return translation + "?";
		}
	}
}
