/*
 * Gives country singular and plural translations, a masculine French gender and a null FRSpecial.
 * INSTANCE exposes the result of passing a new instance to Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CountryNotion implements INotion {

	/**
	 * The helper's word array holds one entry per Localization in ordinal order. A locale with no
	 * matching entry makes translate throw ArrayIndexOutOfBoundsException, and an inserted one
	 * shifts every later word.
	 */
	private static final ITranslation SINGULAR = new CountrySingularTranslation();
	
	private static final ITranslation PLURAL = new CountryPluralTranslation();
	
	public static final Notion INSTANCE = Notion.fromWorld(new CountryNotion());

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
