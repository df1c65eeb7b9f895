/*
 * Inverts the removal selection of a RemoveSelectionAction across its listed items.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ToggleRemovalSelectionAction extends ShortAction {

	final RemoveSelectionAction owner;

	ToggleRemovalSelectionAction(RemoveSelectionAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Entries are flipped one by one, so with items a, b, c and the selection {a}, the result
		// is {b, c}. Selected entities outside the listed items are not touched.
		for (Entity entity : (Iterable<Entity>) owner.items)
			if (owner.selected.contains(entity))
				owner.selected.remove(entity);
			else
				owner.selected.add(entity);
	}

}
