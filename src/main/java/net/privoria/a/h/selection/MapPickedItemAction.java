/*
 * Opens a place picked on the map as an item, then offers a new map search centered on that
 * target.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class MapPickedItemAction extends ItemAction {

	final Entity target;
	final MapSearchAction owner;

	MapPickedItemAction(MapSearchAction owner, Action backAction, Entity entity, Entity target) {
		super(backAction, entity);
		this.owner = owner;
		this.target = target;
	}

	@Override
	protected void executeInternal(ISession session) {
		super.executeInternal(session);
		// The new MapSearchAction gets the picked target as its entity, so reopening the map
		// preselects that place.
		session.getConsole().actionBarBottom(new MapSearchAction(getBackAction(), owner.entityType, target));
	}

}
