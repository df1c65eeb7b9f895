/*
 * Access rule that grants FieldAccessRight.EDIT_TYPE on every call, whatever the session or
 * entity.
 */
package net.privoria.a.j;

import net.privoria.access.AccessRule;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

final class EditTypeRights extends AccessRule {

	@Override
	public void grantRights(AccessRights rights, ISession session, Entity entity) {
		rights.addValue(FieldAccessRight.EDIT_TYPE);
	}
	
}
