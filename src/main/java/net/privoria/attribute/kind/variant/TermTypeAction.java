/*
 * Menu action that sets the term type of a HasResultCondition and drops its current term, so
 * getTerm builds a fresh holder for the new type on next use.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class TermTypeAction extends ShortAction {
	
	final AbstractNumericField termType;

	final HasResultCondition condition;
	
	TermTypeAction(HasResultCondition condition, Action parent, AbstractNumericField field) {
		super(parent);
		this.condition = condition;
		termType = field;
	}

	@Override
	protected void executeInternal(ISession session) {
		condition.termType = termType;
		condition.term = null;
	}

}
