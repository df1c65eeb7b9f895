package net.privoria.option;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

/**
 * Case applied to a text value when it is shown. ALL_DIGIT changes no letter: it marks a value
 * made of digits only, which text fields check and edit with a numeric keyboard.
 */
public enum TextCase implements IWithSerial, ITranslation {
	NONE(new Serial("none"), new Translation("no case change", "casse inchangée")),
	ALL_UPPER(new Serial("all_upper"), new Translation("all in capitals", "tout en majuscules")),
	FIRST_UPPER(new Serial("first_upper"), new Translation("first letter in capital", "première lettre en majuscule")),
	ALL_DIGIT(new Serial("all_digit"), new Translation("digits only", "chiffres seulement")),
	;

	private final Serial serial;
	private final ITranslation translation;

	private TextCase(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	/**
	 * Returns the text in this case; null stays null.
	 */
	public String apply(String text) {
		if (text == null) {
			return null;
		}
		switch (this) {
		case ALL_UPPER:
			return text.toUpperCase();
		case FIRST_UPPER:
			return ForString.capitalizeFirst(text);
		default:
			return text;
		}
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
