/*
 * Describes the author concept with singular and plural translations, masculine French gender and
 * no French special form. It is turned into the shared Notion through fromWorld once, when the
 * class initializes.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class AuthorNotion implements INotion {
	
	/**
	 * Both translations are created a single time and shared across calls; their place above
	 * INSTANCE keeps them non-null while fromWorld runs.
	 */
	private static final ITranslation
		SINGULAR = new AuthorSingular(),
		PLURAL = new AuthorPlural()
	;
	// created after the translations, as fromWorld may already read them
	public static final Notion INSTANCE = Notion.fromWorld(
			new AuthorNotion());
	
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
