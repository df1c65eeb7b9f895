/*
 * Choice offered by SelectParentAction that unsets the owner's parent link and parent item
 * together.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearParentAction extends ShortAction {

	final SelectParentAction parent;

	ClearParentAction(SelectParentAction parent, Action parentAction) {

		super(parentAction);

		this.parent = parent;

	}

	@Override
	protected void executeInternal(ISession session) {
		// Both are cleared as a pair because SelectParentAction marks an item chosen only when
		// both match.
		this.parent.owner.pathParentField = null;
		this.parent.owner.pathParentStringField = null;
	}

}
