/*
 * Base for rules that add rights to a session's AccessRights when a given entity matches them.
 */
package net.privoria.access;

import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

public abstract class AccessRule
{
	public abstract void grantRights(AccessRights rights, ISession session, Entity item);


}
