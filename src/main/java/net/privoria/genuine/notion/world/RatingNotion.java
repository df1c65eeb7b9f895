/*
 * Describes a notion whose only translation is singular and whose French gender is feminine, and
 * publishes one shared Notion built from it through Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class RatingNotion implements INotion
{
	private static final ITranslation SINGULAR = new RatingNotionSingular();

	/**
	 * Static fields initialize in textual order, so SINGULAR is already set if fromWorld calls
	 * singular() while building this instance.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new RatingNotion());
	
	@Override
	public ITranslation singular()
	{
		return SINGULAR;
	}

	@Override
	public ITranslation plural()
	{
		return null;
	}

	@Override
	public FRGender getFRGender()
	{
		return FRGender.FEMININE;
	}
	
	@Override
	public FRSpecial getFRSpecial()
	{
		return null;
	}
}
