/*
 * Defines the world notion for tests, with singular and plural translations, masculine FRGender
 * and a null FRSpecial, and publishes it as INSTANCE by handing a new TestNotion to
 * Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TestNotion implements INotion {

	/**
	 * Set before INSTANCE because static fields initialize in textual order, so both getters
	 * already return non-null translations when Notion.fromWorld runs.
	 */
	private static final ITranslation SINGULAR = new TestNotionSingular();
	private static final ITranslation PLURAL = new TestNotionPlural();

	public static final Notion INSTANCE = Notion.fromWorld(new TestNotion());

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
