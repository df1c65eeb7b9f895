/*
 * Capitalizes the first character of the wrapped translation's result through
 * ForString.capitalizeFirst; a null wrapped translation gives null.
 */
package net.privoria.genuine.translation;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class TranslationFirstUpper implements ITranslation {
	
	private final ITranslation translation;
	
	public TranslationFirstUpper(ITranslation translation) {
		this.translation = translation;
	}
	
	@Override
	public String translate(Localization localization) {
		if(this.translation == null) {
			return null;
		}
		return ForString.capitalizeFirst(this.translation.translate(localization));
	}
}
