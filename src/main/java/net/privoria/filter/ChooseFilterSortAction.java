/*
 * Short action that, when executed, stores its fixed sort index into the owning filter set and
 * replaces any sort chosen before.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseFilterSortAction extends ShortAction {
	
	/**
	 * Sort index written on every execution, fixed at construction.
	 */
	final int value;
	
	final FilterSet owner;

	ChooseFilterSortAction(FilterSet owner, Action action, int value) {
		super(action);
		this.owner = owner;
		this.value = value;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.sortIndex = value;
	}
	
}
