/*
 * Visibility choices: always visible, hidden if past, or always hidden. Each constant pairs a
 * Serial with a formatted bilingual label that translate forwards to.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;

public enum Visibility implements IWithSerial, ITranslation {
	
	/**
	 * The formatted translations are built with no arguments beyond the English and French texts;
	 * the serial of HIDDEN_PAST is hidden_past.
	 */
	VISIBLE(new Serial("visible"), new TranslationFormatted("always visible", "toujours visible")), 
	HIDDEN_PAST(new Serial("hidden_past"), new TranslationFormatted("hidden if past", "caché si passé")), 
	HIDDEN(new Serial("hidden"), new TranslationFormatted("always hidden", "toujours caché"));
	
	private final Serial serial;
	private final ITranslation translation;
	
	private Visibility(Serial serial, ITranslation translation) {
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
