/*
 * Holder of access rights identified by a long id and a serial.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.Serial;

public interface IGroup extends IWithAccessRights {

	long getId();

	Serial getSerial();
}
