/*
 * Defines the world notion for a tax rate, with a singular translation only, no plural, masculine
 * FRGender and a null FRSpecial, and publishes it as INSTANCE through Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TaxRateNotion implements INotion {

	/**
	 * Declared above INSTANCE so it is already assigned when the new notion is handed to
	 * Notion.fromWorld.
	 */
	private static final ITranslation SINGULAR = new TaxRateNotionSingular();

	public static final Notion INSTANCE = Notion.fromWorld(new TaxRateNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	/**
	 * This notion has no plural form, so callers of plural() receive null.
	 */
	@Override
	public ITranslation plural() {
		return null;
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
