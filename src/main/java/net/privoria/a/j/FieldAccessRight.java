package net.privoria.a.j;

import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

/**
 * Rights on a field: on its definition (type) and on the values it holds (content). Edit rights
 * imply the matching view rights (FieldAccessRights).
 */
public enum FieldAccessRight implements IAccessRight {

	VIEW_TYPE(new Serial("view_type"), new TranslationFormatted("view $1", "voir $1", Translations.theXSingular(PredefinedNotions.FIELD))),

	EDIT_TYPE(new Serial("edit_type"), new TranslationFormatted("modify $1", "modifier $1", Translations.theXSingular(PredefinedNotions.FIELD))),

	VIEW_CONTENT(new Serial("view_content"), new TranslationFormatted("view $1", "voir $1", Translations.theXSingular(PredefinedNotions.CONTENT))),

	EDIT_CONTENT(new Serial("edit_content"), new TranslationFormatted("modify $1", "modifier $1", Translations.theXSingular(PredefinedNotions.CONTENT)));

	private final Serial serial;

	private final ITranslation translation;

	FieldAccessRight(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	@Override
	public Serial getSerial() {
		return serial;
	}

	@Override
	public String translate(Localization localization) {
		return translation.translate(localization);
	}

	/**
	 * The index is the declaration position; the serial is the stable key.
	 */
	@Override
	public int getIndex() {
		return ordinal();
	}

}
