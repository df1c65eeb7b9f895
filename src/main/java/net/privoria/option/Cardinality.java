/*
 * Two-valued choice whose constants carry only the Serial returned by getSerial, with no label
 * attached.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

public enum Cardinality implements IWithSerial {
	SINGLE(new Serial("single")),
	MULTIPLE(new Serial("multiple")),
	;
	
	private final Serial serial;

	private Cardinality(Serial serial) {
		this.serial = serial;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}
}
