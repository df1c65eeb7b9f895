/*
 * Enum of label modes, each pairing a serial with a translation. translate hands the localization
 * to that translation, so the text comes from NameTranslation, the picture notion, or their
 * combination built by Translations.xAndY.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NameTranslation;

/**
 * How an item is labelled: by name, by picture, or by both.
 */
public enum LabelMode implements IWithSerial, ITranslation {
	
	NAME(new Serial("name"), NameTranslation.INSTANCE), 
	PICTURE(new Serial("picture"), PredefinedNotions.PICTURE), 
	/**
	 * PICTURE_NAME combines the labels of the other two constants.
	 */
	PICTURE_NAME(new Serial("picture_name"), Translations.xAndY(PredefinedNotions.PICTURE, NameTranslation.INSTANCE));
	
	/**
	 * Serial text, for example "picture_name", identifies the constant through getSerial, whatever
	 * its translated label.
	 */
	private final Serial serial;
	private final ITranslation translation;
	
	private LabelMode(Serial serial, ITranslation translation) {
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
