/*
 * Short action that clears the owning filter set's sort choice by setting its sort index to null;
 * it undoes what choosing a sort sets.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearFilterSortAction extends ShortAction {
	
	final FilterSet owner;

	ClearFilterSortAction(FilterSet owner, Action action) {
		super(action);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.sortIndex = null;
	}
	
}
