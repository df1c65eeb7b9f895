package net.privoria.attribute.kind.variant;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearValueAction extends ShortAction {
	
	final SameEntityCondition condition;
	
	ClearValueAction(SameEntityCondition condition, Action parent) {
		super(parent);
		this.condition = condition;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Without a recursive field only a direct id match counts.
		condition.recursiveField = null;
	}

}
