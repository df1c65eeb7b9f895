/*
 * Flips the kept-or-removed state of every entity currently in the recent list of the browse
 * menu's binder by toggling its membership in the removal dialog's selected set.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.a.e.action.FolderListAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class InvertRecentSelectionAction extends ShortAction {

	@Override
	protected void executeInternal(ISession session) {
		// Reads the list afresh from the general settings rather than using the dialog's own
		// documents list.
		for(Entity n : (Iterable<Entity>) FolderListAction.generalSettings.getEntities(this.owner.owner.getBinder())) {
			if(this.owner.selected.contains(n)) {
				this.owner.selected.remove(n);
			} else {
				this.owner.selected.add(n);
			}
		}
	}

	InvertRecentSelectionAction(RemoveRecentAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	final RemoveRecentAction owner;

}
