/*
 * Appends a colon to another translation's text and returns null when either the content or its
 * translation is null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationTwoDots implements ITranslation
{
	private final ITranslation content;
	
	public TranslationTwoDots(final ITranslation content)
	{
		this.content = content;
	}
	
	@Override
	public String translate(final Localization localization)
	{
		if(content == null)
		{
			return null;
		}
		String contentTranslation = content.translate(localization);
		if(contentTranslation == null)
		{
			return null;
		}
		// FR puts a space before the colon, as in "Nom :", while every other localization attaches
		// it directly, as in "Name:".
		switch(localization)
		{
			case FR:
				return contentTranslation + " :";
			default:
				return contentTranslation + ":";
		}
	}
}
