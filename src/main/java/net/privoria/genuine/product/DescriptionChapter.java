/*
 * Holds one chapter of a long product description: a title, its content paragraphs and a flag that
 * marks the chapter as technical.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;

public class DescriptionChapter
{

	private final boolean technical;

	private final ITranslation title;

	private final ITranslation[] contents;

	public DescriptionChapter(boolean technical, ITranslation title, ITranslation... contents)
	{
		super();

		this.technical = technical;

		this.title = title;

		this.contents = contents;

	}

	/**
	 * Package-private, so only classes in this package read the technical flag.
	 */
	boolean isTechnical()
	{
		return this.technical;
	}

	public ITranslation getTitle()
	{
		return this.title;
	}

	public ITranslation[] getContent()
	{
		return this.contents;
	}

}
