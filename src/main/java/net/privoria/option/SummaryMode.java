/*
 * Summary modes: none, a simple one, or one with statistics. Each constant keeps a Serial and a
 * translation used as its label.
 */
package net.privoria.option;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationComma;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NoneTranslation;

public enum SummaryMode implements IWithSerial, ITranslation {
	
	NONE(new Serial("none"), NoneTranslation.INSTANCE), 
	SIMPLE(new Serial("simple"), Translations.firstX(Translations.sortedX(AbstractField.FIELD_NOTION)).singular()), 
	/**
	 * The STATISTICS label joins, with a comma, the same first sorted field label as SIMPLE and
	 * the plural statistic notion.
	 */
	STATISTICS(new Serial("statistics"), new TranslationComma(Translations.firstX(Translations.sortedX(AbstractField.FIELD_NOTION)).singular(), PredefinedNotions.STATISTIC.plural()));
	
	private final Serial serial;
	private final ITranslation translation;
	
	private SummaryMode(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		// Returns null instead of throwing when no translation was supplied; all three constants
		// here supply one.
		if (this.translation == null)
			return null;
		return this.translation.translate(localization);
	}
	
}
