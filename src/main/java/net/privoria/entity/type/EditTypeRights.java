package net.privoria.entity.type;

import net.privoria.access.AccessRule;
import net.privoria.entity.chart.EntityItem;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

final class EditTypeRights extends AccessRule {

	/**
	 * Grants EDIT_TYPE whatever the session or entity.
	 */
	@Override
	public void grantRights(AccessRights rights, ISession session, EntityItem type) {

		rights.addValue(TypeAccessRight.EDIT_TYPE);

	}

}
