/*
 * Gives the stage concept shared singular and plural translations, feminine French gender and no
 * French special form, wrapped once as a Notion.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class StageNotion implements INotion {
	
	private static final ITranslation SINGULAR = new StageSingularTranslation();
	
	private static final ITranslation PLURAL = new StagePluralTranslation();
	
	/**
	 * Declared last so SINGULAR and PLURAL are already set if Notion.fromWorld reads them during
	 * class initialization.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new StageNotion());
	
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}
	
	@Override
	public ITranslation plural() {
		return PLURAL;
	}
	
	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
}
