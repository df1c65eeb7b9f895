/*
 * Defines the world notion for supplies, with singular and plural translations, feminine FRGender
 * and a null FRSpecial, and publishes it as INSTANCE by handing a new SupplyNotion to
 * Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class SupplyNotion implements INotion {

	/**
	 * The shared translation objects are declared above INSTANCE, so static initialization sets
	 * them before Notion.fromWorld receives the new notion.
	 */
	private static final ITranslation SINGULAR = new SupplyNotionSingular();
	private static final ITranslation PLURAL = new SupplyNotionPlural();

	public static final Notion INSTANCE = Notion.fromWorld(new SupplyNotion());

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
