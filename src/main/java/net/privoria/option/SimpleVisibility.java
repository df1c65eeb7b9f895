/*
 * Visible or hidden setting, each constant pairing a Serial with a predefined label that translate
 * resolves. Its serials and labels are identical to those of Visibility2, so matching constants of
 * both enums produce the same text.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;

public enum SimpleVisibility implements IWithSerial, ITranslation {
	VISIBLE(new Serial("visible"), PredefinedTranslations.VISIBLE),
	HIDDEN(new Serial("hidden"), PredefinedTranslations.HIDDEN),
	;

	private final Serial serial;
	private final ITranslation translation;

	private SimpleVisibility(Serial serial, ITranslation translation) {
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
