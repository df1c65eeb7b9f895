/*
 * Supplies a notion with separate shared singular and plural translation tables, FEMININE as its
 * FRGender and null for FRSpecial, exposed through one Notion built by Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class HeightNotion implements INotion {

	private static final ITranslation SINGULAR = new HeightSingularTranslation();

	private static final ITranslation PLURAL = new HeightPluralTranslation();

	/**
	 * Placed after both tables so that static initialization, which runs in textual order, has set
	 * them before Notion.fromWorld receives the new instance.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new HeightNotion());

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
