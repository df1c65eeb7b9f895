/*
 * Access rule that BinderConfiguration.initialize puts on the cover field; it grants both viewing
 * and editing of content on every call, whatever the session or owning entity.
 */
package net.privoria.binder;

import net.privoria.access.AccessRule;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

class CoverAccess extends AccessRule {

	final BinderConfiguration binder;
	
	CoverAccess(BinderConfiguration binder) {
		
		super();
		
		this.binder = binder;
	}
	
	@Override
	public void grantRights(AccessRights access, ISession session, Entity owner) {
		
		access.addValue(FieldAccessRight.VIEW_CONTENT);
		access.addValue(FieldAccessRight.EDIT_CONTENT);
	}
}
