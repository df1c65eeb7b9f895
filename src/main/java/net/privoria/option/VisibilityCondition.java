/*
 * Two visibility conditions, each with a Serial and a label assembled from three predefined
 * translations. translate resolves the assembled label for a Localization.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;

public enum VisibilityCondition implements IWithSerial, ITranslation {

	/**
	 * ALWAYS concatenates VISIBLE, IF and EMPTY, and SOMETIMES concatenates HIDDEN, IF and EMPTY,
	 * so the two labels differ only in their first part.
	 */
	ALWAYS(new Serial("always"), new ConcatenateTranslation(PredefinedTranslations.VISIBLE, PredefinedTranslations.IF, PredefinedTranslations.EMPTY)),
	SOMETIMES(new Serial("sometimes"), new ConcatenateTranslation(PredefinedTranslations.HIDDEN, PredefinedTranslations.IF, PredefinedTranslations.EMPTY)),
	;
	
	private final Serial serial;
	private final ITranslation translation;

	private VisibilityCondition(Serial serial, ITranslation translation) {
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
