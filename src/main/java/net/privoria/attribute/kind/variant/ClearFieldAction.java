/*
 * Menu action that, when run, removes the tested link field from a SameEntityCondition and resets
 * its index to 0, so an outer level must be picked again.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearFieldAction extends ShortAction {
	
	final SameEntityCondition condition;
	
	ClearFieldAction(SameEntityCondition condition, Action parent) {
		super(parent);
		this.condition = condition;
	}

	@Override
	protected void executeInternal(ISession session) {
		condition.field = null;
		condition.index = 0;
	}

}
