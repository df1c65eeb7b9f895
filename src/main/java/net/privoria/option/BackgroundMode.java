/*
 * Enumerates the background choices none, drawing and color, each tying a Serial to a translation
 * that supplies its display label. Besides IWithSerial and ITranslation it carries the
 * ComputationMarker interface, which asks for no methods in this enum.
 */
package net.privoria.option;

import net.privoria.a.j.ComputationMarker;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ColorTranslation;

public enum BackgroundMode implements ComputationMarker, IWithSerial, ITranslation {
	
	NONE(new Serial("none"), Translations.NORMAL), 
	DRAWING(new Serial("drawing"), PredefinedNotions.DRAWING), 
	COLOR(new Serial("color"), ColorTranslation.INSTANCE);
	
	private final Serial serial;
	private final ITranslation translation;
	
	private BackgroundMode(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		// Delegates straight to the stored translation, so NONE shows the shared normal label.
		return this.translation.translate(localization);
	}
	
}
