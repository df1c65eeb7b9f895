/*
 * Wraps another translation and returns its result in upper case, passing null through when the
 * wrapped translation or its result is null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationAllUpper implements ITranslation {
	
	private final ITranslation translation;
	
	public TranslationAllUpper(ITranslation translation) {
		this.translation = translation;
	}
	
	@Override
	public String translate(Localization localization) {
		if(this.translation == null) {
			return null;
		}
		String string = this.translation.translate(localization);
		if(string == null) {
			return null;
		}
		// toUpperCase without an argument uses the JVM default locale, not the requested
		// localization.
		return string.toUpperCase();
	}
}
