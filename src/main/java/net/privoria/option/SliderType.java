/*
 * Enum of two slider choices, each pairing a serial with a fixed English and French label;
 * translate delegates to that label for the given localization.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

/**
 * Whether a choice or a small number range is edited with a slider.
 */
public enum SliderType implements IWithSerial, ITranslation {
	NONE(new Serial("none"), new Translation("no slider", "sans curseur")),
	NORMAL(new Serial("normal"), new Translation("slider", "curseur")),
	;

	private final Serial serial;
	private final ITranslation translation;

	private SliderType(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	/**
	 * The returned text depends only on the localization passed in, since each constant holds one
	 * Translation built when the enum loads.
	 */
	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
}
