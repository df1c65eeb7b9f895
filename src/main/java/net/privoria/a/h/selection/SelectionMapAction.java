/*
 * Gives MapPlaceAction the item list held by the selection menu, so the map covers that menu's
 * source.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ui.action.Action;

class SelectionMapAction extends MapPlaceAction {

	SelectionMapAction(SelectionMenuAction menuAction, Action parentAction, IBinder cell) {
		super(parentAction, cell);
		this.menuAction = menuAction;
	}
	
	final SelectionMenuAction menuAction;
			
	@Override
	protected ItemList getSource() {
		return menuAction.source;
	}
	
}
