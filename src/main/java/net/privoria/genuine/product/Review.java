/*
 * Holds one review of a product: an integer grade, a translated quote and the author's name as a
 * plain string.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;

public class Review
{

	/**
	 * No range is enforced; the grade is kept exactly as given.
	 */
	private final int grade;

	private final ITranslation quote;

	private final String author;

	public Review(int grade, ITranslation quote, String author)
	{
		super();

		this.grade = grade;

		this.quote = quote;

		this.author = author;

	}

	public int getGrade()
	{
		return this.grade;
	}

	public ITranslation getQuote()
	{
		return this.quote;
	}

	public String getAuthor()
	{
		return this.author;
	}

}
