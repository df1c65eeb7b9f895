/*
 * Five visibility settings, each holding a Serial and a label. translate resolves the label for a
 * Localization.
 */
package net.privoria.option;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;

public enum ExtendedVisibility implements IWithSerial, ITranslation {
	/**
	 * VISIBLE_FILLED stores serial "visible", while VISIBLE_EMPTY stores "visible_empty", so in
	 * this enum the plain "visible" identifier belongs to the filled variant.
	 */
	VISIBLE_FILLED(new Serial("visible"), new Translation("visible if filled", "visible si rempli")),
	NAME_HIDDEN_FILLED(new Serial("name_hidden"), Translations.hiddenX(PredefinedNotions.NAME).singular()),
	VISIBLE_EMPTY(new Serial("visible_empty"), PredefinedTranslations.VISIBLE),
	/**
	 * This label is built from LinkField.NOTION in plural form, whereas NAME_HIDDEN_FILLED uses
	 * the name notion in singular form.
	 */
	COLUMN_HIDDEN(new Serial("column_hidden"), Translations.hiddenX(LinkField.NOTION).plural()),
	HIDDEN(new Serial("hidden"), PredefinedTranslations.HIDDEN),
	;

	private final Serial serial;
	private final ITranslation translation;

	private ExtendedVisibility(Serial serial, ITranslation translation) {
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
