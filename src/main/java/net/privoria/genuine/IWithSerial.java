package net.privoria.genuine;

import net.privoria.genuine.file.IWithId;

/**
 * Interface defining associated serial which gives access to a unique serial number.
 */
public interface IWithSerial
	extends IWithId
{
	/**
	 * Localization builds this serial from its language code.
	 */
	Serial getSerial();
}
