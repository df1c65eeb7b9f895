/*
 * Two constants, each holding a Serial and a label that translate resolves for a Localization.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.SeparatedTranslation;

public enum SummarySeparation implements IWithSerial, ITranslation {
	NONE(new Serial("none"), new Translation("not separate", "non séparé")),
	/**
	 * The serial is "summarySeparated" in camel case, unlike the lower-case underscore style of
	 * the other serial strings in these enums. The label is the shared SeparatedTranslation
	 * singleton.
	 */
	SEPARATED(new Serial("summarySeparated"), SeparatedTranslation.INSTANCE),
	;

	private final Serial serial;
	private final ITranslation translation;

	private SummarySeparation(Serial serial, ITranslation translation) {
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
