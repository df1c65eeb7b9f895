/*
 * Column width choices: aligned columns of fixed width, or none for variable width. Each constant
 * keeps a Serial and a translation, and translate forwards to it.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.FixedWidthTranslation;

public enum ColumnWidth implements IWithSerial, ITranslation {
	
	ALIGNED(new Serial("aligned"), FixedWidthTranslation.INSTANCE), 
	NONE(new Serial("none"), new Translation("variable width", "largeur variable"));
	
	private final Serial serial;
	private final ITranslation translation;
	
	private ColumnWidth(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		// NONE builds its own English and French pair; ALIGNED reuses the shared fixed-width
		// label.
		return this.translation.translate(localization);
	}
	
}
