/*
 * Provides the world notion for a person's name: masculine in French, no French special case, and
 * a single shared singular translation, registered once through Notion.fromWorld at class
 * initialization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PersonNameNotion implements INotion {

	public static final Notion INSTANCE;
	private static final ITranslation SINGULAR = new PersonNameSingularTranslation();

	// registered only after the translation is set
	static {
		INSTANCE = Notion.fromWorld(new PersonNameNotion());
	}

	@Override
	public ITranslation singular() { return SINGULAR; }
	/**
	 * No plural form exists, so callers receive null here and must handle it.
	 */
	@Override
	public ITranslation plural() { return null; }
	@Override
	public FRGender getFRGender() { return FRGender.MASCULINE; }
	@Override
	public FRSpecial getFRSpecial() { return null; }

}
