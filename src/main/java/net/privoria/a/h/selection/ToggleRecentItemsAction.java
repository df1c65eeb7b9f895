/*
 * Inverts the selection over all of the parent's items: each one in the selected set is removed,
 * each other one is added, and then the parent is invalidated. Entries in the set that getAllItems
 * does not return are left as they are.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ToggleRecentItemsAction extends ShortAction {

	ToggleRecentItemsAction(FilterAction selection, Action parentAction) {
		super(parentAction);
		this.selection = selection;
	}
	
	final FilterAction selection;

	@Override
	protected void executeInternal(ISession session) {
		for (Entity item : (Iterable<Entity>)selection.parent.getAllItems(session))
			if (selection.parent.selected.contains(item))
				selection.parent.selected.remove(item);
			else
				selection.parent.selected.add(item);
		
		selection.parent.invalidate();
	}

}
