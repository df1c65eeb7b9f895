/*
 * Gives the storage concept shared singular and plural translations, masculine French gender and
 * no French special form, wrapped once as a Notion.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class StorageNotion implements INotion {
	
	private static final ITranslation SINGULAR = new StorageSingularTranslation();
	
	private static final ITranslation PLURAL = new StoragePluralTranslation();
	
	/**
	 * Declared last because static fields initialize in text order. If it were placed above
	 * SINGULAR and PLURAL, any reads Notion.fromWorld makes here would see null.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new StorageNotion());
	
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
