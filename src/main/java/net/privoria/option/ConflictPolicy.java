/*
 * Three constants whose only data is a Serial with the strings "ignore", "warn" and "delete",
 * returned by getSerial; no label or behavior is attached here.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;

public enum ConflictPolicy implements IWithSerial {
	IGNORE(new Serial("ignore")),
	WARN(new Serial("warn")),
	DELETE(new Serial("delete")),
	;

	private final Serial serial;

	private ConflictPolicy(Serial serial) {
		this.serial = serial;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}
}
