/*
 * A short action that adds one GPS position item to the owner's selected set. Adding an item twice
 * has no effect, and the entity's other selected items stay in the set.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectAction extends ShortAction {

	SelectAction(GpsPositionAction owner, Action back, GpsPositionItem item) {
		super(back);
		this.owner = owner;
		this.item = item;
	}

	final GpsPositionItem item;
	final GpsPositionAction owner;

	@Override
	protected void executeInternal(ISession session) {
		this.owner.selected.add(this.item);
	}

}
