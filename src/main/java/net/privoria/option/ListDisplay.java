/*
 * Six display options, each holding a Serial and a label that translate resolves for a
 * Localization.
 */
package net.privoria.option;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.GridTranslation;

public enum ListDisplay implements IWithSerial, ITranslation {
	/**
	 * These two constants use the same serials, "visible" and "visible_empty", and the same labels
	 * as VISIBLE_FILLED and VISIBLE_EMPTY in ExtendedVisibility.
	 */
	VISIBLE_FILLED(new Serial("visible"), new Translation("visible if filled", "visible si rempli")),
	VISIBLE_EMPTY(new Serial("visible_empty"), PredefinedTranslations.VISIBLE),
	LIST_ITEM(new Serial("list_item"), Translations.subjectObjectPlural(AbstractField.FIELD_NOTION, PredefinedNotions.GROUP).singular()),
	GRID(new Serial("grid"), GridTranslation.INSTANCE),
	/**
	 * PredefinedNotions.PAGE is passed directly as the label, so here a notion serves as the
	 * ITranslation instead of being wrapped by a Translations helper.
	 */
	EXPANDED(new Serial("expanded"), PredefinedNotions.PAGE),
	HIDDEN(new Serial("hidden"), PredefinedTranslations.HIDDEN),
	;

	private final Serial serial;
	private final ITranslation translation;

	private ListDisplay(Serial serial, ITranslation translation) {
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
