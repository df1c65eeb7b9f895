/*
 * Three gauge options, each with a Serial and a description. The description is exposed both as an
 * ITranslation through getDescription and as resolved text through translate, which reads it
 * through getDescription.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;

public enum GaugeType implements IWithSerial, ITranslation {
	/**
	 * NONE's label comes from Translations.noXSingular applied to the gauge notion, while the
	 * other two constants use fixed English and French strings.
	 */
	NONE(new Serial("none"), Translations.noXSingular(PredefinedNotions.GAUGE)),
	RANGE(new Serial("range"), new Translation("range gauge", "jauge d'amplitude")),
	DISTRIBUTION(new Serial("distribution"), new Translation("distribution gauge", "jauge de distribution")),
	;

	private final Serial serial;
	private final ITranslation description;

	private GaugeType(Serial serial, ITranslation description) {
		this.serial = serial;
		this.description = description;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	public ITranslation getDescription() {
		return this.description;
	}

	@Override
	public String translate(Localization localization) {
		return this.getDescription().translate(localization);
	}
}
