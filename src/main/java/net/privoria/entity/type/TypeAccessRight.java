/*
 * The two access rights an entity type can grant, each with a stable serial key and an English and
 * French label whose placeholder is filled with a predefined notion.
 */
package net.privoria.entity.type;

import net.privoria.chart.AbstractForm;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum TypeAccessRight implements IAccessRight {

	EDIT_TYPE(

		new Serial("edit_type"),
		new TranslationFormatted("modify $1", "modifier $1", Translations.theXSingular(PredefinedNotions.VARIETY))),

	CREATE_DELETE_ENTITY(

		new Serial("create_delete_entity"),
		new TranslationFormatted("create or delete $1", "créer ou supprimer $1", Translations.theXPlural(AbstractForm.notion)));

	private final Serial serial;

	private final ITranslation translation;

	TypeAccessRight(Serial serial, ITranslation translation) {

		this.serial = serial;

		this.translation = translation;
	}

	@Override
	public Serial getSerial() {

		return serial;
	}

	@Override
	public String translate(Localization localization) {

		return this.translation.translate(localization);
	}

	/**
	 * The index is the declaration position, EDIT_TYPE 0 and CREATE_DELETE_ENTITY 1, so reordering
	 * or inserting constants changes the indexes.
	 */
	@Override
	public int getIndex() {
		return this.ordinal();
	}

}
