/*
 * Lists the display styles for the month part of a formatted date: none, short or full. Each style
 * has a serial key and a label in two languages, and it is passed to IDateManager.convert and
 * getMonthName.
 */
package net.privoria.genuine.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum MonthType implements IWithSerial, ITranslation {

	NONE(new Serial("none"), Translations.NONE),

	SHORT(new Serial("short"), new TranslationFormatted("short", "court")),

	FULL(new Serial("full"), new TranslationFormatted("full", "complet")),;

	private MonthType(Serial serial, ITranslation name) {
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
		// Returns the label of the style option, not the name of a month.
		return this.name.translate(localization);
	}

}
