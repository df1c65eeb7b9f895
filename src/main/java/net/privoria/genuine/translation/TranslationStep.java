/*
 * Prefixes the formatted translation built by TranslationFormatted with a step number and a dash,
 * and returns null when the base formatting yields null.
 */
package net.privoria.genuine.translation;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class TranslationStep extends TranslationFormatted
{
	private final int step;
	
	public TranslationStep(final int step, final String uniqId, final String format, final ITranslation ... parameters)
	{
		super(uniqId, format, parameters);
		this.step = step;
	}
	
	@Override
	public String translate(final Localization localization)
	{
		String baseTranslation = super.translate(localization);
		if(baseTranslation == null)
		{
			return null;
		}
		// For step 3 and a base result of "open", the output is "3 - " followed by
		// ForString.capitalizeFirst("open").
		return step + " - " + ForString.capitalizeFirst(baseTranslation);
	}
}
