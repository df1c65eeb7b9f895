/*
 * Access rule that createChoiceField puts on every yes/no choice field, found or new; it grants
 * only viewing of content, on every call, whatever the session or owning entity.
 */
package net.privoria.binder;

import net.privoria.access.AccessRule;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;

class ViewOnlyAccess extends AccessRule {

	final BinderConfiguration binder;
	
	ViewOnlyAccess(BinderConfiguration binder) {
		
		super();
		
		this.binder = binder;
	}
	
	@Override
	public void grantRights(AccessRights access, ISession session, Entity owner) {
		
		access.addValue(FieldAccessRight.VIEW_CONTENT);
	}
}
