/*
 * Gives continent singular and plural translations and a masculine French gender, unlike the
 * feminine competency and consumption notions. INSTANCE holds the Notion.fromWorld wrapper around
 * a new instance.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ContinentNotion implements INotion {

	private static final ITranslation SINGULAR = new ContinentSingularTranslation();
	
	private static final ITranslation PLURAL = new ContinentPluralTranslation();
	
	/**
	 * Comes after SINGULAR and PLURAL so those fields are non-null while fromWorld runs during
	 * class initialization.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new ContinentNotion());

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
		return FRGender.MASCULINE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
}
