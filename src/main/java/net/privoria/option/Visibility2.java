/*
 * Visible or hidden setting with the same serials and predefined labels as SimpleVisibility. Each
 * constant holds a Serial and a label that translate resolves.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;

public enum Visibility2 implements IWithSerial, ITranslation {
	VISIBLE(new Serial("visible"), PredefinedTranslations.VISIBLE),
	HIDDEN(new Serial("hidden"), PredefinedTranslations.HIDDEN),
			;

	private final Serial serial;
	private final ITranslation translation;

	private Visibility2(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	/**
	 * Passes the Localization through to PredefinedTranslations.VISIBLE or HIDDEN.
	 */
	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
}
