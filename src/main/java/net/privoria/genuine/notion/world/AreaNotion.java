/*
 * Describes the area concept with a singular translation only, feminine French gender and no
 * French special form. It is wrapped into the shared Notion through fromWorld as soon as the class
 * initializes.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class AreaNotion implements INotion {
	
	private static final ITranslation
		SINGULAR = new AreaSingular()
	;
	
	// created after the translations, as fromWorld may already read them
	public static final Notion INSTANCE = Notion.fromWorld(
			new AreaNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		// Only a singular form is kept, so plural lookups receive null.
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
