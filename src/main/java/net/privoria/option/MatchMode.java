/*
 * Text matching choices, ignoring case or exact, each pairing a Serial with the translation used
 * as its label; getSerial returns the fixed serial, ignore_case or exact.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.ExactMatchTranslation;

public enum MatchMode implements IWithSerial, ITranslation {
	
	IGNORE_CASE(new Serial("ignore_case"), new Translation("ignore case", "ignorer les majuscules")), 
	EXACT(new Serial("exact"), ExactMatchTranslation.INSTANCE);
	
	private final Serial serial;
	private final ITranslation translation;
	
	private MatchMode(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		// IGNORE_CASE carries its own bilingual text, while EXACT forwards to the shared
		// exact-match translation.
		return this.translation.translate(localization);
	}
	
}
