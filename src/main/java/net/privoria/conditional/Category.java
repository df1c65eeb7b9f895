/*
 * Groups operators. Each constant may carry a translation that serves as its display text; PRIMARY
 * and SECONDARY carry none.
 */
package net.privoria.conditional;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public enum Category implements ITranslation {
	PRIMARY,
	SECONDARY,
	SECONDARY_CONVERSION(PredefinedNotions.CONVERSION),
	SECONDARY_MATHEMATICS(new Translation("mathematical", "mathématique")),
	SECONDARY_STATISTICS(PredefinedNotions.STATISTIC),
	SECONDARY_EXTERNAL(new Translation("external", "externe"));

	private final ITranslation translation;
	
	private Category(final ITranslation translation) {
		this.translation = translation;
	}
	
	private Category() {
		this(null);
	}

	/**
	 * Returns null for constants without a translation, so callers must handle a null label for
	 * PRIMARY and SECONDARY.
	 */
	@Override
	public String translate(final Localization localization) {
		if(translation == null) {
			return null;
		} else {
			return translation.translate(localization);
		}
	}
	
	public ITranslation getTranslation() {
		return translation;
	}

}
