/*
 * Menu action that sets the chosen outer context level of a SameEntityCondition through setIndex,
 * leaving its field and recursive link unchanged.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectIndexAction extends ShortAction {
	
	final int index;

	final SameEntityCondition condition;

	SelectIndexAction(SameEntityCondition condition, Action parent, int i) {
		super(parent);
		this.condition = condition;
		this.index = i;
	}

	@Override
	protected void executeInternal(ISession session) {
		condition.setIndex(index);
	}

}
