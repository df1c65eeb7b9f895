/*
 * Two severity levels, ignore and warn, each holding the fixed Serial that getSerial hands back
 * unchanged.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

public enum Severity implements IWithSerial {
	
	IGNORE(new Serial("ignore")), 
	WARN(new Serial("warn"));
	
	private final Serial serial;
	
	private Severity(Serial serial) {
		this.serial = serial;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}
	
}
