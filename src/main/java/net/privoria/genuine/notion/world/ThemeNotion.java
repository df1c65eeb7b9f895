/*
 * Supplies the world notion for a theme. Two anonymous ITranslation objects map each Localization
 * to a singular or a plural word, and a static block wraps one ThemeNotion in a Notion through
 * Notion.fromWorld, exposed as INSTANCE. The INotion accessors return those shared translation
 * objects and fixed French grammar data. Declaration order guarantees the translation fields are
 * initialized before the static block runs.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class ThemeNotion implements INotion
{
	/**
	 * Assigned exactly once, in the static block below, when the class is first initialized.
	 */
	public static final Notion INSTANCE;

	private static final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization)
		{
			// The lookup goes by enum position: the nth string answers the nth Localization
			// constant. Reordering either the enum or the array silently pairs the wrong words, an
			// array shorter than the enum throws ArrayIndexOutOfBoundsException, and a null
			// localization throws NullPointerException.
			return (new String[] { "tema", "\u132d\u1265\u1325", "\u0633\u0645\u0629", "\u0442\u044d\u043c\u0430", "\u0422\u0435\u043c\u0430", "tema", "t\u00e9ma", "tema", "Thema", "\u03b8\u03ad\u03bc\u03b1", "theme", "tema", "teema", "\u0645\u0648\u0636\u0648\u0639", "teema", "th\u00e8me", "t\u00e9ama", "\u0935\u093f\u0937\u092f", "tema", "t\u00e9ma", "tema", "\u00feema", "tema", "\u05e0\u05d5\u05e9\u05d0", "\u30c6\u30fc\u30de", "\uc8fc\uc81c", "tema", "t\u0113ma", "\u0442\u0435\u043c\u0430", "tema", "tema", "thema", "tema", "temat", "tema", "tem\u0103", "\u0442\u0435\u043c\u0430", "t\u00e9ma", "tema", "tem\u00eb", "\u0442\u0435\u043c\u0430", "tema", "mada", "\u0e18\u0e35\u0e21", "Tema", "tema", "\u0442\u0435\u043c\u0430", "Ch\u1ee7 \u0111\u1ec1", "\u4e3b\u9898" })[localization.ordinal()];
		}
	};
	
	private static final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization)
		{
			// Follows the same positional rule as the singular array, so a new Localization
			// constant needs a string at the matching position in both arrays.
			return (new String[] { "temas", "\u1308\u133d\u1273\u12ce\u127d", "\u0645\u0648\u0636\u0648\u0639\u0627\u062a", "\u0442\u044d\u043c\u044b", "\u0442\u0435\u043c\u0438", "temes", "T\u00e9mata", "Temaer", "Themen", "\u03b8\u03ad\u03bc\u03b1\u03c4\u03b1", "themes", "temas", "teemad", "\u0645\u0636\u0627\u0645\u06cc\u0646", "teemat", "th\u00e8mes", "t\u00e9ama\u00ed", "\u0935\u093f\u0937\u092f-\u0935\u0938\u094d\u0924\u0941", "teme", "t\u00e9m\u00e1k", "tema", "\u00feemu", "temi", "\u05e2\u05e8\u05db\u05d5\u05ea \u05e0\u05d5\u05e9\u05d0", "\u30c6\u30fc\u30de", "\ud14c\ub9c8", "temos", "t\u0113mas", "\u0442\u0435\u043c\u0438", "tema", "temi", "thema's", "temaer", "tematy", "temas", "Teme", "\u0442\u0435\u043c\u044b", "t\u00e9my", "teme", "tema", "\u0422\u0435\u043c\u0435", "teman", "Mada", "\u0e18\u0e35\u0e21", "Mga tema", "temalar", "\u0442\u0435\u043c\u0438", "ch\u1ee7 \u0111\u1ec1", "\u4e3b\u9898" })[localization.ordinal()];
		}
	};

	// Created after the translations so that they are set when the notion is registered
	static
	{
		INSTANCE = Notion.fromWorld(new ThemeNotion());
	}

	@Override
	public ITranslation singular() { return SINGULAR; }

	@Override
	public ITranslation plural() { return PLURAL; }

	/**
	 * French articles and agreement for this notion use the masculine gender.
	 */
	@Override
	public Notion.FRGender getFRGender() { return Notion.FRGender.MASCULINE; }

	/**
	 * A null result means this notion has no special French form.
	 */
	@Override
	public Notion.FRSpecial getFRSpecial() { return null; }
}
