/*
 * Access rule whose only effect is to add one right to the AccessRights it receives, with nothing
 * checked first.
 */
package net.privoria.model;

import net.privoria.access.AccessRule;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

final class EditTypeAccess extends AccessRule {

	/**
	 * Grants EDIT_TYPE whatever the session or record.
	 */
	@Override
	public void grantRights(AccessRights rights, ISession session, Entity record) {
		rights.addValue(EntityAccessRight.EDIT_TYPE);
	}

}
