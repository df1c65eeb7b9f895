/*
 * Pairs a subject with a float score and any number of item translations, forming one row of a
 * comparison whose scores a Comparative adds up.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;

public class ComparativeLine
{

	private final ITranslation subject;

	private final float score;

	private final ITranslation[] items;

	public ComparativeLine(ITranslation subject, float score, ITranslation... items)
	{
		super();

		this.subject = subject;

		this.score = score;

		// Keeps the varargs array as given, and getItems returns that same array.
		this.items = items;

	}

	public ITranslation getSubject()
	{
		return this.subject;
	}

	public float getScore()
	{
		return this.score;
	}

	public ITranslation[] getItems()
	{
		return this.items;
	}

}
