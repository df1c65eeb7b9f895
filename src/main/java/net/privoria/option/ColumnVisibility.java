/*
 * Three display states, each pairing a Serial with a label built from a predefined notion by a
 * Translations helper. translate resolves the stored label for the given Localization.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

public enum ColumnVisibility implements IWithSerial, ITranslation {
	VISIBLE(new Serial("visible"), Translations.visibleX(PredefinedNotions.COLUMN).singular()),
	/**
	 * Unlike the other two constants, which phrase the column notion, this label uses the row
	 * notion through Translations.secondX. The call to singular() picks the singular form in all
	 * three.
	 */
	SECOND_ROW(new Serial("second_row"), Translations.secondX(PredefinedNotions.ROW).singular()),
	HIDDEN(new Serial("hidden"), Translations.hiddenX(PredefinedNotions.COLUMN).singular()),
	;

	private final Serial serial;
	private final ITranslation translation;

	private ColumnVisibility(Serial serial, ITranslation translation) {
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
