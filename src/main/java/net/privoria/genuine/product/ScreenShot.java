/*
 * Holds the translated title and subtitle shown with a product screenshot.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.FormStyle;

public class ScreenShot
{
	
	private final ITranslation title;

	private final ITranslation subtitle;

	public ScreenShot(ITranslation title, ITranslation subtitle)
	{
		super();

		this.title = title;

		this.subtitle = subtitle;

	}

	public ITranslation getTitle()
	{
		return this.title;
	}

	public ITranslation getSubtitle()
	{
		return this.subtitle;
	}

	/**
	 * Every screenshot returns the same background color constant from FormStyle, whatever its
	 * title.
	 */
	public Color getBackgroundColor()
	{
		return FormStyle.GOOGLE_GREEN;
	}
	
}
