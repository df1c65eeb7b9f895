/*
 * Choice offered by SelectFieldAction that unsets the owner's modification-date field, so the next
 * listing shows the "no field" entry as chosen.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearFieldAction extends ShortAction {

	final SelectFieldAction parent;

	ClearFieldAction(SelectFieldAction parent, Action parentAction) {

		super(parentAction);

		this.parent = parent;

	}

	@Override
	protected void executeInternal(ISession session) {
		this.parent.owner.pathModificationDateField = null;
	}

}
