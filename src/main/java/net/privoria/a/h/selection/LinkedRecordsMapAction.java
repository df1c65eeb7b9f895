/*
 * Map view over the entities linked through an EntityPage's link field. The page builds the list
 * on first request, and the result is cached for later calls.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class LinkedRecordsMapAction extends MapPlaceAction {

	final EntityPage parentPage;
	/**
	 * The session is kept from construction because getSource takes no session, yet buildPage
	 * needs one.
	 */
	final ISession session;
	ItemList cachedPage;

	LinkedRecordsMapAction(EntityPage parentPage, Action parentAction, IBinder space, ISession session) {
		super(parentAction, space);
		this.parentPage = parentPage;
		this.session = session;
	}

	@Override
	protected ItemList getSource() {
		if(cachedPage == null)
			cachedPage = parentPage.buildPage(session);
		return cachedPage;
	}

}
