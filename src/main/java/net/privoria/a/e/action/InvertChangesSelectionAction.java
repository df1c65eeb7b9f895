/*
 * Flips the owner's selection of changes: each selected change is deselected and each unselected
 * one is selected, and nothing else about the owner changes.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class InvertChangesSelectionAction extends ShortAction {
	
	final ChangesSelectionAction owner;

	InvertChangesSelectionAction(ChangesSelectionAction owner, Action back) {
		super(back);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Inverts across all changes, not just the current page.
		for (Object object : owner.changes) {
			ChangeEntry change = (ChangeEntry)object;
			// Each entry flips on its own, so a change listed twice in owner.changes ends as it
			// began.
			if (owner.selected.contains(change))
				owner.selected.remove(change);
			else
				owner.selected.add(change);
		}
	}

}
