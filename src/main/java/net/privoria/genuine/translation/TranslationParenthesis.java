/*
 * Wraps the content's result in parentheses; a null result gives null, and the content itself must
 * be non-null since translate calls it directly.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationParenthesis implements ITranslation {
	
	private final ITranslation content;
	
	public TranslationParenthesis(ITranslation content) {
		this.content = content;
	}
	
	@Override
	public String translate(Localization localization) {
		String string = this.content.translate(localization);
		if(string == null) {
			return null;
		}
		return "(" + string + ")";
	}
}
