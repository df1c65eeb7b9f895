/*
 * Lists the display styles for the week-of-year part of a date: none or full. Each style pairs a
 * serial key with a label in two languages.
 */
package net.privoria.genuine.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum WeekOfYearType implements IWithSerial, ITranslation {

	NONE(new Serial("none"), Translations.NONE),

	FULL(new Serial("full"), new TranslationFormatted("full", "complet")),;

	private WeekOfYearType(Serial serial, ITranslation name) {
		this.serial = serial;
		this.name = name;
	}

	private final Serial serial;

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	private final ITranslation name;

	@Override
	public String translate(Localization localization) {
		// Returns the option's own label, either the shared NONE text or the full text pair.
		return this.name.translate(localization);
	}

}
