/*
 * Lists the formatting choices for numbers, separators with trailing zeros or none, each with a
 * serial and a display translation.
 */
package net.privoria.gauge;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.NoneTranslation;

public enum SeparatorStyle implements IWithSerial, ITranslation {

	NICE(new Serial("nice"), new Translation("separators and trailing zeros", "s\u00e9parateurs et z\u00e9ros de remplissage")),
	
	NONE(new Serial("none"), NoneTranslation.INSTANCE);

	private final Serial serial;
	
	private final ITranslation translation;

	private SeparatorStyle(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}
	
	/**
	 * Final, so neither constant can override it; the label comes only from the translation given
	 * to the constructor.
	 */
	@Override
	public final String translate(Localization localization) {
		return this.translation.translate(localization);
	}

}
