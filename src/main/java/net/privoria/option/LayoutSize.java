/*
 * Layout size choices: fit the content, or match the parent, shown with the shared expanded label.
 * Each constant pairs its Serial with a translation that translate forwards to.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.ExpandedTranslation;

public enum LayoutSize implements IWithSerial, ITranslation {
	
	FIT_CONTENT(new Serial("fit_content"), new Translation("fit content", "adapte au contenu")), 
	MATCH_PARENT(new Serial("match_parent"), ExpandedTranslation.INSTANCE);
	
	private final Serial serial;
	private final ITranslation translation;
	
	private LayoutSize(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		// FIT_CONTENT uses its own English and French pair; MATCH_PARENT reuses
		// ExpandedTranslation.
		return this.translation.translate(localization);
	}
	
}
