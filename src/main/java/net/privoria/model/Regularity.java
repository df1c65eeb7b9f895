/*
 * Two-value enum whose constants each carry a fixed serial, "always" or "sometimes", that
 * getSerial returns.
 */
package net.privoria.model;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

/**
 * Whether something applies always or only sometimes.
 */
public enum Regularity implements IWithSerial {

	ALWAYS(new Serial("always")), SOMETIMES(new Serial("sometimes"));

	private final Serial s;

	private Regularity(Serial s) {
		this.s = s;
	}

	@Override
	public Serial getSerial() {
		return this.s;
	}

}
