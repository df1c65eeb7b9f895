/*
 * Lists the rounding styles a Round node offers; each has a serial for storage and an
 * English/French label that it translates through.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public enum RoundMode implements IWithSerial, ITranslation {

	/**
	 * This is Round's default. Round maps it to HALF_UP, so 2.5 becomes 3, while BANKER maps to
	 * HALF_EVEN and gives 2.
	 */
	SCHOLAR(new Serial("round"), new Translation("nearest", "plus proche")),

	FLOOR(new Serial("floor"), new Translation("floor", "inférieur")),

	CEIL(new Serial("ceil"), new Translation("ceiling", "supérieur")),

	BANKER(new Serial("banker"), new Translation("banker", "bancaire")),

	;

	private final Serial serial;

	private final ITranslation translation;

	@Override
	public Serial getSerial() {
		return serial;
	}

	@Override
	public String translate(Localization localization) {
		return translation.translate(localization);
	}

	private RoundMode(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

}
