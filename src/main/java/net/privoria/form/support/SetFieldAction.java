/*
 * Choice created by SelectFieldAction for one date field; running it stores that field as the
 * owner's modification-date field, replacing any earlier choice.
 */
package net.privoria.form.support;

import net.privoria.date.DateField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetFieldAction extends ShortAction {

	final SelectFieldAction parent;
	final DateField field;

	SetFieldAction(SelectFieldAction parent, Action parentAction, DateField field) {

		super(parentAction);

		this.parent = parent;
		this.field = field;

	}

	@Override
	protected void executeInternal(ISession session) {
		this.parent.owner.pathModificationDateField = this.field;
	}

}
