/*
 * Supplies the size concept with one shared singular translation, no plural translation, feminine
 * French gender and no French special form, wrapped once as a Notion in INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class SizeNotion implements INotion {
	
	private static final ITranslation SINGULAR = new SizeSingularTranslation();
	
	/**
	 * Declared after SINGULAR because static fields initialize in text order, so SINGULAR is
	 * already set if Notion.fromWorld reads singular() here.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new SizeNotion());
	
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
		return FRGender.FEMININE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
}
