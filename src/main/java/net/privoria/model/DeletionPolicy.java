package net.privoria.model;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

/**
 * When a form counts as deleted through its required fields: once all of them are missing, or
 * as soon as one is missing.
 */
public enum DeletionPolicy implements IWithSerial, ITranslation {

	ALL_MISSING(new Serial("all_missing"), new Translation("when all required values are missing", "quand toutes les valeurs requises manquent")),

	ONE_MISSING(new Serial("one_missing"), new Translation("when one required value is missing", "quand une valeur requise manque"));

	private final Serial serial;

	private final ITranslation translation;

	private DeletionPolicy(Serial serial, ITranslation translation) {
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
