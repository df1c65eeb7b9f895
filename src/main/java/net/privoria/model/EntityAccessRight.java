/*
 * Defines the two rights on an entity type, editing it and viewing its entities, each with a
 * stored serial and a label formatted around the type notion.
 */
package net.privoria.model;

import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

/**
 * Rights on an entity type. Each serial string identifies its right; changing it changes that
 * identity.
 */
public enum EntityAccessRight implements IAccessRight {

	EDIT_TYPE(new Serial("edit_type"), new TranslationFormatted("modify $1", "modifier $1", Translations.theXSingular(PredefinedNotions.TYPE))),

	VIEW_ENTITY(new Serial("view_entity"), new TranslationFormatted("view $1", "voir $1", Translations.theXSingular(PredefinedNotions.TYPE)));

	private final Serial serial;

	private final ITranslation translation;

	EntityAccessRight(Serial serial, ITranslation translation) {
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
	 * The index is the ordinal, so it follows declaration order: EDIT_TYPE is 0 and VIEW_ENTITY is
	 * 1. Reordering or inserting constants changes the indexes, though the serials stay the same.
	 */
	@Override
	public int getIndex() {
		return this.ordinal();
	}

}
