/*
 * Declares percentage as a masculine, singular-only notion, exposing one shared Notion built from
 * this class whose text comes from PercentageTranslation.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PercentageNotion implements INotion {

	// Must be initialized before INSTANCE is built.
	private static final ITranslation SINGULAR = new PercentageTranslation();

	/**
	 * Built once at class initialization; SINGULAR is declared first because static fields
	 * initialize in textual order, otherwise singular() could return null during construction.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new PercentageNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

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
