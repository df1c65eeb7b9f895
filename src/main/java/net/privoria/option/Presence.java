/*
 * Two presence choices, some or none, labelled from the shared adding translation. Each constant
 * keeps a Serial and a translation that translate forwards to.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.world.AddingTranslation;

public enum Presence implements IWithSerial, ITranslation {
	
	SOME(new Serial("some"), AddingTranslation.INSTANCE), 
	/**
	 * NONE wraps the adding label in a formatted text, with $1 in "no $1" and "pas d'$1" standing
	 * for the AddingTranslation argument.
	 */
	NONE(new Serial("none"), new TranslationFormatted("no $1", "pas d'$1", AddingTranslation.INSTANCE));
	
	private final Serial serial;
	private final ITranslation translation;
	
	private Presence(Serial serial, ITranslation translation) {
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
