/*
 * Prefixes "/ " to the wrapped result, so "day" becomes "/ day"; a null delegate or null result
 * gives null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationPer implements ITranslation {
	
	private final ITranslation delegate;
	
	public TranslationPer(ITranslation delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public String translate(Localization localization) {
		if(this.delegate == null) {
			return null;
		}		
		String string = this.delegate.translate(localization);
		if(string == null) {
			return null;
		}
		return "/ " + string;
	}
}
