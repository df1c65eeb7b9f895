/*
 * Access rule that adds the EDIT_TYPE right on every call, whatever session or entity is passed
 * in.
 */
package net.privoria.entity.type;

import net.privoria.access.AccessRule;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

final class EditTypeRights extends AccessRule {

	@Override
	public void grantRights(AccessRights rights, ISession session, Entity type) {

		rights.addValue(TypeAccessRight.EDIT_TYPE);

	}

}
