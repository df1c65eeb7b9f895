/*
 * Provides the world notion for a span of time: feminine in French, no French special case, and
 * one shared singular and one shared plural translation, registered once through Notion.fromWorld
 * at class initialization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PeriodNotion implements INotion {

	public static final Notion INSTANCE;
	private static final ITranslation SINGULAR = new PeriodSingularTranslation();
	private static final ITranslation PLURAL = new PeriodPluralTranslation();

	// registered only after the translations are set
	static {
		// Static initializers run in source order, so both translation fields are already non-null
		// here.
		INSTANCE = Notion.fromWorld(new PeriodNotion());
	}

	@Override
	public ITranslation singular() { return SINGULAR; }
	@Override
	public ITranslation plural() { return PLURAL; }
	@Override
	public FRGender getFRGender() { return FRGender.FEMININE; }
	@Override
	public FRSpecial getFRSpecial() { return null; }

}
