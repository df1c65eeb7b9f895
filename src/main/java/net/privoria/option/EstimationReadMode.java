/*
 * Two modes, each pairing a Serial with a shared translation singleton. translate passes the
 * Localization straight to that singleton.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;

public enum EstimationReadMode implements IWithSerial, ITranslation {
	/**
	 * NONE reuses NoneTranslation.INSTANCE, the same label object that NeighborMode.NONE and
	 * TextVariant.NORMAL use, so changing that singleton's text changes all three.
	 */
	NONE(new Serial("none"), NoneTranslation.INSTANCE),
	NORMAL(new Serial("normal"), NormalTranslation.INSTANCE),
	;

	private final Serial serial;
	private final ITranslation translation;

	private EstimationReadMode(Serial serial, ITranslation translation) {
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
