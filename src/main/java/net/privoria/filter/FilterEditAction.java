/*
 * Backable action that renders the edit screen for one filter of a filter set. It shows the
 * filter's negation control, an exclusion checkbox when the filter is negatable, the owner's count
 * summary for that filter, and an eraser in the action bar. The fields and the eraser it creates
 * share its owner, filter and listener.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.world.ExclusionTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class FilterEditAction extends BackableAction {
	
	final FilterSet owner;
	
	final Filter filter;
	
	final FilterChangeListener listener;

	/**
	 * Holds the detail action handed to the eraser, not the parent action given to super.
	 */
	final Action action;
	
	FilterEditAction(FilterSet owner, Action action, Filter filter, FilterChangeListener listener, Action detail) {
		super(action);
		this.owner = owner;
		this.filter = filter;
		this.listener = listener;
		this.action = detail;
	}

	@Override
	public Object getEditedObject() {
		return filter;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		session.getConsole().section();		
		filter.showNegation(session, this, listener);
		// TextFilter answers false here, so for text filters only their own negation field is
		// shown.
		if(filter.isNegatable()) {
			session.getConsole().section().field(this, ExclusionTranslation.INSTANCE, new MembershipField(this));
			session.getConsole().section();
		}
		owner.getFilterState(filter).writeSummary(session);

		EraseItemAction eraseItem = new EraseItemAction(this, action);
		session.getConsole().actionBar(eraseItem);		
	}

}
