/*
 * Two summary scopes, each with a Serial and a label composed from Item.NOTION and a predefined
 * notion. translate resolves the label.
 */
package net.privoria.option;

import net.privoria.chart.Item;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

public enum SummaryScope implements IWithSerial, ITranslation {
	/**
	 * NUMBER joins the item and number notions with subjectObjectPlural, and ALL joins the item
	 * and summary notions with xPluralsY; both then take the singular form.
	 */
	NUMBER(new Serial("number"), Translations.subjectObjectPlural(Item.NOTION, PredefinedNotions.NUMBER).singular()),
	ALL(new Serial("all"), Translations.xPluralsY(Item.NOTION, PredefinedNotions.SUMMARY).singular()),
	;

	private final Serial serial;
	private final ITranslation translation;

	private SummaryScope(Serial serial, ITranslation translation) {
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
