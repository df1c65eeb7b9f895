/*
 * Where an editor is placed: on a full page, or embedded. Each constant holds a Serial and a
 * translation, and translate forwards to it.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FullPageTranslation;

public enum Placement implements IWithSerial, ITranslation {
	
	PAGE(new Serial("page"), FullPageTranslation.INSTANCE), 
	/**
	 * The embedded label is built from the editor notion via Translations.embeddedX, taking its
	 * singular form.
	 */
	EMBEDDED(new Serial("embedded"), Translations.embeddedX(PredefinedNotions.EDITOR).singular());
	
	private final Serial serial;
	private final ITranslation translation;
	
	private Placement(Serial serial, ITranslation translation) {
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
