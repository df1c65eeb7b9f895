/*
 * Enumerates which part of a name to use: all parts, the first only, or the last only. Each
 * constant carries a serial used to identify it and a two-language translation. translate
 * delegates to that translation, so a constant can be shown directly wherever an ITranslation is
 * expected.
 */
package net.privoria.field.value;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public enum NamePartChoice implements IWithSerial, ITranslation {
	ALL(new Serial("all"), new Translation("all", "tous")),	
	FIRST(new Serial("first_only"), new Translation("first only", "premier seulement")),
	LAST(new Serial("last_only"), new Translation("last only", "dernier seulement")),
	;
	
	private final Serial serial;
	private final ITranslation translation;

	private NamePartChoice(Serial serial, ITranslation translation) {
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
