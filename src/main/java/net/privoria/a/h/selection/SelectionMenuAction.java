/*
 * Builds the selection menu in order: the entries filled by RecentItemsAction, the inner action, a
 * map entry when a source list exists, and then a footer after a section separator.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class SelectionMenuAction extends MenuAction {

	SelectionMenuAction(RecentItemsAction selection, Action parentAction, EditedObject editedObject, Action innerAction, ItemList source) {
		super(parentAction, editedObject);
		this.selection = selection;
		this.innerAction = innerAction;
		this.source = source;
	}
	
	final RecentItemsAction selection;
	final Action innerAction;
	final ItemList source;
	
	@Override
	protected void fillActions(Action parentOfCurrentScreen, ISession session) {
		selection.fillMenu(this);
		
		add(innerAction);

		// With no source list there is nothing to map, so the map entry is left out; its parent is
		// the parent of the current screen.
		if (source != null)
			add(new SelectionMapAction(this, parentOfCurrentScreen, selection.getEntity()));
		
		addSectionSeparated();
		
		add(selection.createFooter());
	}

}
