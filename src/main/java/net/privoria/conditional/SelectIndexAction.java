/*
 * Short action that sets a PathChoiceField's caller level to the index given at construction,
 * writing the field directly.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectIndexAction extends ShortAction {

	final int index;
	final PathChoiceField target;

	SelectIndexAction(final PathChoiceField target, final Action backAction, final int index) {
		super(backAction);
		this.target = target;
		this.index = index;
	}

	@Override
	protected void executeInternal(final ISession session) {
		target.callerIndex = this.index;
	}

}
