/*
 * Registers the mock concept as one shared Notion built by Notion.fromWorld. It pairs fixed
 * singular and plural translators with masculine French gender and no French special marker.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class MockNotion implements INotion {

	public static final Notion INSTANCE;
	
	/**
	 * Declared above the static block so that Java's textual initialization order sets both before
	 * fromWorld receives this notion.
	 */
	private static final ITranslation SINGULAR = new MockNotionSingular();
	private static final ITranslation PLURAL = new MockNotionPlural();
	
	// created once the translations are set
	static {
		INSTANCE = Notion.fromWorld(new MockNotion());
	}
	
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
		// No French special case applies, so null is returned.
		return null;
	}
	
}
