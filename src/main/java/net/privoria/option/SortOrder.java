/*
 * Sort choices: none, or by name. Each constant keeps a Serial and a translation; translate
 * forwards to it.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;

public enum SortOrder implements IWithSerial, ITranslation {
	
	/**
	 * The NONE label comes from Translations.noXSingular over the sort notion.
	 */
	NONE(new Serial("none"), Translations.noXSingular(PredefinedNotions.SORT)), 
	/**
	 * NAME concatenates three pieces in order, the sort notion, the word by and the name notion;
	 * reordering the arguments reorders the label.
	 */
	NAME(new Serial("name"), new ConcatenateTranslation(PredefinedNotions.SORT, PredefinedTranslations.BY, PredefinedNotions.NAME));
	
	private final Serial serial;
	private final ITranslation translation;
	
	private SortOrder(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
	
}
