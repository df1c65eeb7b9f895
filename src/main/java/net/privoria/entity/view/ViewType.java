/*
 * Enumerates the four report layouts. Each constant pairs a serial, under which a chosen layout is
 * stored, with a translation that supplies its displayed name.
 */
package net.privoria.entity.view;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.GridTranslation;
import net.privoria.genuine.translation.world.ListTranslation;
import net.privoria.genuine.translation.world.TableTranslation;
import net.privoria.genuine.translation.world.TreeTranslation;

public enum ViewType implements IWithSerial, ITranslation {

	TABLE(new Serial("table"), TableTranslation.INSTANCE),
	TREE(new Serial("tree"), TreeTranslation.INSTANCE),
	LIST(new Serial("list"), ListTranslation.INSTANCE),
	LABEL_SHEET(new Serial("label_sheet"), GridTranslation.INSTANCE);
	
	ViewType(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	private final Serial serial;
	public Serial getSerial() {
		return this.serial;
	}
	
	private final ITranslation translation;
	
	/**
	 * Delegates to the translation given at construction, so the displayed name depends only on
	 * the localization passed in.
	 */
	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
	
}
