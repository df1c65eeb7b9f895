/*
 * Formatted translation with "." appended after substitution; a null result stays null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationDot extends TranslationFormatted {
	
	public TranslationDot(String en, String fr, ITranslation... parameters) {
		super(en, fr, parameters);
	}
	
	@Override
	public String translate(Localization localization) {
		String translation = super.translate(localization);
		if(translation == null) {
			return translation;
		}
		return translation + ".";
	}
}
