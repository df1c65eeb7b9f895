/*
 * Two states, each holding a Serial and a label built from the name notion in singular form.
 * translate resolves that label.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

public enum NameVisibility implements IWithSerial, ITranslation {
	/**
	 * The serials "visible" and "hidden" repeat the strings used by ColumnVisibility,
	 * SimpleVisibility and Visibility2.
	 */
	VISIBLE(new Serial("visible"), Translations.visibleX(PredefinedNotions.NAME).singular()),
	HIDDEN(new Serial("hidden"), Translations.hiddenX(PredefinedNotions.NAME).singular()),
	;

	private final Serial serial;
	private final ITranslation translation;

	private NameVisibility(Serial serial, ITranslation translation) {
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
