/*
 * Holds a downloadable item for a product: a translated name and description plus a URL kept as a
 * plain string, stored exactly as passed.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;

public class Downloadable
{

	private final ITranslation name;

	private final String url;

	private final ITranslation description;

	public Downloadable(ITranslation name, String url, ITranslation description)
	{
		super();

		this.name = name;

		this.url = url;

		this.description = description;

	}

	public ITranslation getName()
	{
		return this.name;
	}

	public ITranslation getDescription()
	{
		return this.description;
	}

	public String getURL()
	{
		return this.url;
	}

}
