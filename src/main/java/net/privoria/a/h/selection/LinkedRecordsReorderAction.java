/*
 * Reorders the entities linked through an EntityPage's link field. The items come from the page's
 * linked list, built on first request with the session kept at construction and then cached.
 * EntityPage offers it only when the field may be edited.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class LinkedRecordsReorderAction extends ReorderAction {

	final EntityPage parentPage;
	final ISession session;
	ItemList cachedPage;

	LinkedRecordsReorderAction(EntityPage parentPage, Action parentAction, Entity entity, IBinder space, ISession session) {
		super(parentAction, entity, space);
		this.parentPage = parentPage;
		this.session = session;
	}
	
	@Override
	protected ItemList getItems() {
		// Built once and reused by every later call on this instance.
		if(cachedPage == null)
			cachedPage = parentPage.buildPage(session);
		return cachedPage;
	}
	
}
