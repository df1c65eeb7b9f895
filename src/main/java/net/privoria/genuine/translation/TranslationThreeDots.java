/*
 * Appends a single ellipsis character (U+2026) to another translation's text; a null content or a
 * null inner result gives null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationThreeDots implements ITranslation
{
	private final ITranslation content;
	
	public TranslationThreeDots(final ITranslation content)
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
		// There is only a default branch, so every localization takes the same path.
		switch(localization)
		{
			default:
				final String translated = content.translate(localization);
				return translated == null ? null : translated + '\u2026';
		}
	}
}
