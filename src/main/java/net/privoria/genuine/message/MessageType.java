/*
 * Defines the three severities, each tied to a string Serial and a predefined notion. Translation
 * and all notion methods delegate to that notion, so a type translates as its notion's singular
 * form.
 */
package net.privoria.genuine.message;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;

public enum MessageType implements IWithSerial, INotion, ITranslation {

	/**
	 * Declared from least to most severe, but MessageCollector compares types explicitly rather
	 * than by ordinal.
	 */
	INFORMATION(new Serial("information"), PredefinedNotions.INFORMATION),
	WARNING(new Serial("warning"), PredefinedNotions.WARNING),
	ERROR(new Serial("error"), PredefinedNotions.ERROR),
	;

	private final Serial serial;

	@Override
	public Serial getSerial() {
		return serial;
	}

	private final Notion notion;

	private MessageType(final Serial serial, final Notion notion) {
		this.serial = serial;
		this.notion = notion;
	}

	@Override
	public String translate(final Localization localization) {
		return notion.singular().translate(localization);
	}

	@Override
	public ITranslation singular() {
		return notion.singular();
	}

	@Override
	public ITranslation plural() {
		return notion.plural();
	}
	
	@Override
	public Notion.FRGender getFRGender() {
		return notion.getFRGender();
	}

	@Override
	public Notion.FRSpecial getFRSpecial() {
		return notion.getFRSpecial();
	}
	
}
