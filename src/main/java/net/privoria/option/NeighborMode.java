/*
 * Two modes, each constant holding a Serial and a label that translate resolves for a
 * Localization.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.NoneTranslation;

public enum NeighborMode implements IWithSerial, ITranslation {
	NONE(new Serial("none"), NoneTranslation.INSTANCE),
	/**
	 * NN1 is the only constant with a label of its own; NONE shares NoneTranslation.INSTANCE with
	 * other enums.
	 */
	NN1(new Serial("nn1"), new Translation("first nearest neighbor", "plus proche voisin")),
	;

	private final Serial serial;
	private final ITranslation translation;

	private NeighborMode(Serial serial, ITranslation translation) {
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
