/*
 * Three lock settings, each holding a Serial and a label that translate resolves for a
 * Localization.
 */
package net.privoria.option;

import net.privoria.chart.Item;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum Lockability implements IWithSerial, ITranslation {
	LOCKABLE(new Serial("lockable"), new Translation("lockable", "verrouillable")),
	/**
	 * The label is formatted: "$1" is paired with a nested translation. That translation is built
	 * by Translations.getWithX around the plural form of linkedX applied to Item.NOTION.
	 */
	LOCKABLE_LINKED(new Serial("lockable_linked"), new TranslationFormatted("lockable $1", "verrouillable $1", Translations.getWithX(Translations.linkedX(Item.NOTION).plural()))),
	NONLOCKABLE(new Serial("nonlockable"), new Translation("non lockable", "non verrouillable")),
	;

	private final Serial serial;
	private final ITranslation translation;

	private Lockability(Serial serial, ITranslation translation) {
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
