/*
 * Surrounds another translation's text with no-break spaces after passing it through
 * ForString.capitalizeFirst; a null inner result stays null.
 */
package net.privoria.genuine.translation;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class TranslationSpaced implements ITranslation
{
	private final ITranslation content;
	
	public TranslationSpaced(final ITranslation content)
	{
		this.content = content;
	}

	@Override
	public String translate(final Localization localization)
	{
		String contentTranslation = content.translate(localization);
		if(contentTranslation == null)
		{
			return null;
		}
		// Using U+00A0 instead of a plain space keeps the padding attached to the text, so a line
		// break cannot fall on either side of it.
		return '\u00A0' + ForString.capitalizeFirst(contentTranslation) + '\u00A0';
	}
}
