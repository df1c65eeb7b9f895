/*
 * Names two access levels, write and read-only, each bound to a fixed Serial that getSerial
 * returns.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

public enum Access implements IWithSerial {
	
	WRITE(new Serial("write")), READ_ONLY(new Serial("read_only"));
	
	private final Serial s;
	
	private Access(Serial s) {
		this.s = s;
	}

	@Override
	public Serial getSerial() {
		return this.s;
	}
	
}
