/*
 * Lists the display styles for the day-of-week part of a formatted date. Each style pairs a serial
 * key with a label in two languages, and an option can be passed to IDateManager.convert.
 */
package net.privoria.genuine.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum DayOfWeekType implements IWithSerial, ITranslation {

	/**
	 * NONE reuses the shared Translations.NONE label instead of its own pair of strings.
	 */
	NONE(new Serial("none"), Translations.NONE),

	SHORT(new Serial("short"), new TranslationFormatted("short", "court")),

	FULL(new Serial("full"), new TranslationFormatted("full", "complet")),

	ONE(new Serial("one"), new TranslationFormatted("one letter", "une lettre")),

	TWO(new Serial("two"), new TranslationFormatted("two letters", "deux lettres")),;

	private DayOfWeekType(Serial serial, ITranslation name) {
		this.serial = serial;
		this.name = name;
	}

	private final Serial serial;

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	private final ITranslation name;

	/**
	 * Translates the name of the style option itself, not the name of any weekday.
	 */
	@Override
	public String translate(Localization localization) {
		return this.name.translate(localization);
	}

}
