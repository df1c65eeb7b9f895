/*
 * Where a value sits relative to its label: right, left, or absent. Each constant keeps a Serial
 * and a translation, exposed both raw by getTranslation and as text by translate.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

public enum ValuePosition implements IWithSerial, ITranslation {
	
	/**
	 * Both side labels come from Translations.xOnYTranslation with the value notion and a side
	 * notion.
	 */
	VALUE_RIGHT(new Serial("right"), Translations.xOnYTranslation(PredefinedNotions.VALUE, PredefinedNotions.RIGHT)), 
	VALUE_LEFT(new Serial("left"), Translations.xOnYTranslation(PredefinedNotions.VALUE, PredefinedNotions.LEFT)), 
	NO_VALUE(new Serial("no_value"), Translations.noXSingular(PredefinedNotions.VALUE));
	
	private final Serial serial;
	private final ITranslation translation;
	
	private ValuePosition(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}
	
	public ITranslation getTranslation() {
		return this.translation;
	}

	@Override
	public String translate(Localization localization) {
		// Reads through getTranslation, the same stored object, so both accessors agree.
		return this.getTranslation().translate(localization);
	}
	
}
