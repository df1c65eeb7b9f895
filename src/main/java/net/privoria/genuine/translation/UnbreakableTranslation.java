/*
 * Turns every ordinary space in the delegate's translation into a no-break space so line wrapping
 * cannot split the text there; a null delegate or a null result gives null.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class UnbreakableTranslation implements ITranslation
{
	private final ITranslation delegate;
	
	public UnbreakableTranslation(final ITranslation delegate)
	{
		this.delegate = delegate;
	}
	
	protected ITranslation getDelegate()
	{
		return delegate;
	}

	@Override
	public String translate(final Localization localization)
	{
		// The delegate is read through getDelegate, so a subclass that overrides this protected
		// getter changes which translation is converted.
		if(getDelegate() == null)
		{
			return null;
		}
		String delegateTranslation = getDelegate().translate(localization);
		if(delegateTranslation == null)
		{
			return null;
		}
		return delegateTranslation.replace(' ', '\u00A0');
	}
}
