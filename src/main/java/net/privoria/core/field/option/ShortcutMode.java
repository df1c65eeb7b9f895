package net.privoria.core.field.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

/**
 * How a text field with a shortcut (open, call, send...) shows its value: the shortcut with the
 * value, the shortcut label alone, or, for a document that is a picture, the picture itself.
 */
public enum ShortcutMode implements IWithSerial, ITranslation {

	WITH_VALUE(new Serial("with_value"), Translations.getWithX(PredefinedNotions.VALUE)),

	WITHOUT_VALUE(new Serial("without_value"), Translations.withoutX(PredefinedNotions.VALUE).singular()),

	EMBEDDED(new Serial("embedded"), Translations.embeddedX(PredefinedNotions.PICTURE).singular());

	private final Serial serial;
	private final ITranslation translation;

	private ShortcutMode(Serial serial, ITranslation translation) {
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
