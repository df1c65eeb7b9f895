/*
 * Translatable flag identified by a serial and carrying a long bit mask.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

public interface IFlag extends ITranslation {

	Serial getSerial();
	
	long getMask();
}
