/*
 * Describes a masculine notion with singular and plural translations, each a single shared
 * instance, and publishes one Notion built through Notion.fromWorld; it has no French special
 * form.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class RecordingNotion implements INotion
{
	private static final ITranslation SINGULAR = new RecordingNotionSingular();
	private static final ITranslation PLURAL = new RecordingNotionPlural();

	/**
	 * Declared after SINGULAR and PLURAL, so textual static initialization has set both before
	 * fromWorld runs.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new RecordingNotion());
	
	@Override
	public ITranslation singular()
	{
		return SINGULAR;
	}

	@Override
	public ITranslation plural()
	{
		return PLURAL;
	}

	@Override
	public FRGender getFRGender()
	{
		return FRGender.MASCULINE;
	}
	
	@Override
	public FRSpecial getFRSpecial()
	{
		return null;
	}
}
