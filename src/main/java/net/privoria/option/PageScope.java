/*
 * Whether content uses its parent page or a page of its own, labelled normal or full page
 * respectively. Each constant keeps a Serial and a translation.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FullPageTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;

public enum PageScope implements IWithSerial, ITranslation {
	
	PARENT(new Serial("parent"), NormalTranslation.INSTANCE), 
	OWN(new Serial("own"), FullPageTranslation.INSTANCE);
	
	private final Serial serial;
	private final ITranslation translation;
	
	private PageScope(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		// Returns null rather than throwing when no translation was supplied; both constants here
		// do supply one.
		if (this.translation == null)
			return null;
		return this.translation.translate(localization);
	}
	
}
