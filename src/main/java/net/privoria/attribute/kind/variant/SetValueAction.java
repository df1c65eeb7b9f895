/*
 * An action that, when run, stores the link field it was built with as the recursive field of its
 * condition.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetValueAction extends ShortAction {
	
	final LinkField field;
	final SameEntityCondition condition;

	SetValueAction(SameEntityCondition condition, Action parent, LinkField field) {
		super(parent);
		this.condition = condition;
		this.field = field;
	}

	/**
	 * A later run, whether from this action or another one, overwrites the field set before.
	 */
	@Override
	protected void executeInternal(ISession session) {
		// A self-link: matches widen to the entities reachable through it.
		condition.recursiveField = field;
	}

}
