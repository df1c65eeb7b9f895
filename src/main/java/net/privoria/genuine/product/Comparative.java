/*
 * Describes one product in a comparison: its name, editor, version string and scored lines, whose
 * scores add up to a total.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.translation.ITranslation;

public class Comparative
{

	private final ITranslation productName;

	private final String editorName;

	private final String version;

	private final ComparativeLine[] comparativeLines;

	public Comparative(ITranslation productName, String editorName, String version, ComparativeLine... comparativeLines)
	{
		super();

		this.productName = productName;

		this.editorName = editorName;

		this.version = version;

		this.comparativeLines = comparativeLines;

	}

	public ITranslation getProductName()
	{
		return this.productName;
	}

	public String getEditorName()
	{
		return this.editorName;
	}

	public String getVersion()
	{
		return this.version;
	}

	/**
	 * Returns the held array itself, so changes made by a caller show in later calls and in
	 * getTotalScore.
	 */
	public ComparativeLine[] getComparativeLines()
	{
		return this.comparativeLines;
	}

	/**
	 * Sums the line scores in array order as a float; no lines give 0, and lines scoring 1.5, 2
	 * and 0.5 give 4.0.
	 */
	public float getTotalScore()
	{
		float totalScore = 0;

		for (ComparativeLine comparativeLine : this.comparativeLines)
		{
			totalScore = totalScore + comparativeLine.getScore();
		}

		return totalScore;
	}

}
