/*
 * Defines three kinds of change, each pairing a persisted Serial key with a translated title, and
 * both interface methods simply hand back or delegate to those stored values.
 */
package net.privoria.conditional;

import net.privoria.chart.AbstractForm;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.OtherTranslation;

public enum ChangeKind implements IWithSerial, ITranslation {
	
	/**
	 * Both titles are built by nesting Translations helpers around AbstractForm.notion and taking
	 * the singular form.
	 */
	CREATION(new Serial("creation"), Translations.previousX(Translations.createdX(AbstractForm.notion)).singular()),
	MODIFICATION(new Serial("modification"), Translations.previousX(Translations.modifiedX(AbstractForm.notion)).singular()),
	/**
	 * The serial key here is "none", not the constant's name, so stored data that uses this key
	 * maps back to OTHER.
	 */
	OTHER(new Serial("none"), OtherTranslation.INSTANCE),

	;
	
	private final Serial serial;
	private final ITranslation translation;
	
	private ChangeKind(Serial serial, ITranslation translation){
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
