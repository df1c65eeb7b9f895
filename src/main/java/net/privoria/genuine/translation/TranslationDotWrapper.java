/*
 * Appends "." to any wrapped translation's result; a null delegate or null result gives null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationDotWrapper implements ITranslation {
	
	private final ITranslation delegate;
	
	public TranslationDotWrapper(ITranslation delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public String translate(Localization localization) {
		if(this.delegate == null) {
			return null;
		}		
		String string = this.delegate.translate(localization);
		if(string == null) {
			return string;
		}
		return string + ".";
	}
}
