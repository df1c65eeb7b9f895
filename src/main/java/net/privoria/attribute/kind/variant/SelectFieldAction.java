/*
 * Menu action that makes its link field the tested field of a SameEntityCondition and resets the
 * index to 0, because the offered levels depend on that field.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectFieldAction extends ShortAction {
	
	final LinkField field;
	final SameEntityCondition condition;

	SelectFieldAction(SameEntityCondition condition, Action parent, LinkField field) {
		super(parent);
		this.condition = condition;
		this.field = field;
	}

	@Override
	protected void executeInternal(ISession session) {
		condition.field = field;
		condition.index = 0;
	}

}
