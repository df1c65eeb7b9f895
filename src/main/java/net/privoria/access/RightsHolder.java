/*
 * Item with an id that exposes its collected access rights and the rule that grants them.
 */
package net.privoria.access;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.file.IWithId;

public interface RightsHolder extends IWithId
{
	AccessRights getAccessRights();
	AccessRule getAccessRule();
}
