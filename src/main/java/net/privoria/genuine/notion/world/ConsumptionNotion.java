/*
 * Gives consumption a feminine French gender and a pair of translations. Each translation indexes
 * a fixed word array with the Localization ordinal. Notion.fromWorld turns a new instance into the
 * public INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ConsumptionNotion implements INotion {

	private static final ITranslation SINGULAR = new ConsumptionSingularTranslation();
	
	private static final ITranslation PLURAL = new ConsumptionPluralTranslation();
	
	public static final Notion INSTANCE = Notion.fromWorld(new ConsumptionNotion());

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
	
	/**
	 * Returns null rather than an FRSpecial constant, so any caller reading it must handle null.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
}
