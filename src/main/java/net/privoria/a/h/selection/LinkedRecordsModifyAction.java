/*
 * Bulk modify over the entities linked through an EntityPage's link field. The selection is the
 * page's linked list, built on first request with the session kept at construction and then
 * cached.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class LinkedRecordsModifyAction extends BulkModifyAction {

	final EntityPage parentPage;
	final ISession session;
	ItemList cachedPage;

	LinkedRecordsModifyAction(EntityPage parentPage, Action parentAction, Entity entity, ISession session) {
		super(parentAction, entity);
		this.parentPage = parentPage;
		this.session = session;
	}
	
	@Override
	public Object getEditedObject() {
		return parentPage.getCell().listObject;
	}
	
	@Override
	protected ItemList getSelection() {
		// Built once and reused by every later call on this instance.
		if(cachedPage == null)
			cachedPage = parentPage.buildPage(session);
		return cachedPage;
	}
	
}
