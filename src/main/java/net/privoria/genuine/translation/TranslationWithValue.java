/*
 * Holds a translatable key paired with a plain string value; both are set once in the constructor
 * and only read afterwards.
 */
package net.privoria.genuine.translation;

public class TranslationWithValue
{
	private final ITranslation key;
	private final String value;
	
	public TranslationWithValue(final ITranslation key, final String value)
	{
		this.key = key;
		this.value = value;
	}
	
	public ITranslation getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}
}
