/*
 * Sets the editor's order field and direction together when chosen, so the two are always updated
 * as a pair by this action.
 */
package net.privoria.conditional;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.ranking.SortOption;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectSortAction extends ShortAction {

	final PreviousPathEditor owner;
	final AbstractPrimitive field;
	final SortOption order;
	
	SelectSortAction(PreviousPathEditor owner, Action parent, AbstractPrimitive field, SortOption order){
		super(parent);
		this.owner = owner;
		this.field = field;
		this.order = order;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.owner.orderField = this.field;
		this.owner.orderDirection = this.order;
	}
	
}
