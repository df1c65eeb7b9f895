/*
 * Holds one release note as a bilingual translation tagged with a major and minor version, and
 * renders it either as a combined translation or as a line on a session's console.
 */
package net.privoria.genuine.product;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;

public class Change extends Translation
{

	private final int majorVersion;

	private final int minorVersion;

	public Change(int majorVersion, int minorVersion, String english, String french)
	{
		super(english, french);

		this.majorVersion = majorVersion;

		this.minorVersion = minorVersion;

	}

	/**
	 * Joins the two numbers with a dot and no padding, so 2 and 10 give "2.10", which stays
	 * distinct from 2 and 1 giving "2.1".
	 */
	public String getVersionText()
	{
		return this.majorVersion + "." + this.minorVersion;
	}

	public ITranslation getComplete()
	{
		// The returned translation is rebuilt on each translate call, so it follows the
		// localization passed at that moment: the version text, a space, then this change's text
		// with a period appended, passed through ForString.capitalizeFirst.
		return new ITranslation()
		{

			@Override
			public String translate(Localization localization)
			{
				return Change.this.getVersionText() + " " + ForString.capitalizeFirst(Change.this.translate(localization) + ".");
			}

		};
	}

	public void buildView(ISession session)
	{
		// The version text goes in as the decoration and this change itself as the information
		// part.
		session.getConsole().textNormal().decoration(new LiteralTranslation(this.getVersionText())).information(this);

	}

}
