/*
 * Sort action over a SortLimit's index columns; its continuation is wrapped in a DeleteItemAction
 * built from this action.
 */
package net.privoria.conditional;

import net.privoria.genuine.ui.action.Action;
import net.privoria.ranking.IndexColumns;
import net.privoria.sort.action.SortAction;

class LimitSortAction extends SortAction {

	final SortLimit owner;

	LimitSortAction(SortLimit owner, Action backAction, IndexColumns sortState) {
		super(backAction, sortState);
		this.owner = owner;
	}

	@Override
	protected Action wrapAction(Action continueAction) {
		return new DeleteItemAction(this, continueAction);
	}

}
