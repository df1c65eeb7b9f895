/*
 * Short action that switches one column's sort direction to a chosen option; SortEditor builds one
 * for each visible option other than the column's current direction.
 */
package net.privoria.sort.action;

import net.privoria.ranking.Column;
import net.privoria.ranking.SortOption;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectSortOrderAction extends ShortAction {

	final Column sortNotion;

	final SortOption order;

	final SortEditor owner;

	SelectSortOrderAction(SortEditor owner, Action action, Column notions, SortOption order) {
		super(action);
		this.owner = owner;
		this.sortNotion = notions;
		this.order = order;
	}

	@Override
	protected void executeInternal(ISession session) {
		this.sortNotion.setSortDirection(this.order);
	}

}
