/*
 * Clears the order field of the editor reached through the SortAction that offers it, which
 * SortAction does only while an order field is set.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ResetSortAction extends ShortAction {

	final SortAction sort;
	
	ResetSortAction(SortAction sort, Action parent) {
		super(parent);
		this.sort = sort;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The sort direction is left as it was.
		this.sort.owner.orderField = null;
	}

}
