/*
 * Wraps another translation in quotation marks chosen by localization; when the wrapped text is
 * null, null is returned unchanged.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationQuoted implements ITranslation
{
	private final ITranslation content;
	
	public TranslationQuoted(final ITranslation content)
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
		// EN gets curly double quotes and FR gets guillemets; every other localization gets plain
		// ASCII double quotes, so FR with "oui" yields «oui».
		switch(localization)
		{
			case EN:
				return '\u201C' + contentTranslation + '\u201D'; 
			case FR:
				return '\u00AB' + contentTranslation + '\u00BB'; 
			default:
				return '\"' + contentTranslation + '\"'; 
		}
	}
}
