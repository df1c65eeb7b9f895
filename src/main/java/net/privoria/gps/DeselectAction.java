/*
 * A short action that removes one GPS position item from the owner's selected set. It is offered
 * on the "none" row of an entity that has a selected item. Removing an item that is not in the set
 * changes nothing.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DeselectAction extends ShortAction {

	DeselectAction(GpsPositionAction owner, Action back, GpsPositionItem item) {
		super(back);
		this.owner = owner;
		this.item = item;
	}

	final GpsPositionItem item;
	final GpsPositionAction owner;

	@Override
	protected void executeInternal(ISession session) {
		this.owner.selected.remove(this.item);
	}

}
