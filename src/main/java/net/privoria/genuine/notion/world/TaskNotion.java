/*
 * Defines the world notion for tasks, with singular and plural translations, feminine FRGender and
 * a null FRSpecial, and publishes it as INSTANCE by handing a new TaskNotion to Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TaskNotion implements INotion {

	/**
	 * These are initialized before INSTANCE because static fields are set in textual order, so
	 * singular() and plural() already return these objects when Notion.fromWorld runs.
	 */
	private static final ITranslation SINGULAR = new TaskNotionSingular();
	private static final ITranslation PLURAL = new TaskNotionPlural();

	public static final Notion INSTANCE = Notion.fromWorld(new TaskNotion());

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
