/*
 * Gives competency a singular and plural translation, a feminine French gender and no FRSpecial
 * value. INSTANCE wraps a new instance through Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CompetencyNotion implements INotion {

	/**
	 * These are declared above INSTANCE because static fields initialize in textual order, so both
	 * are already set if fromWorld calls singular() or plural().
	 */
	private static final ITranslation SINGULAR = new CompetencySingularTranslation();
	
	private static final ITranslation PLURAL = new CompetencyPluralTranslation();
	
	public static final Notion INSTANCE = Notion.fromWorld(new CompetencyNotion());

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
