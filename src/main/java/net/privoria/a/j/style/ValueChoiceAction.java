/*
 * Stores one chosen history size on the owning primitive, reached through the PreviousValuesAction
 * that created this action.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ValueChoiceAction extends ShortAction {
	final PreviousValuesAction owner;
	final int value;
	ValueChoiceAction(PreviousValuesAction owner, Action backAction, int value) {
		super(backAction);
		this.owner = owner;
		this.value = value;
	}
	@Override
	protected void executeInternal(ISession session) {
		// the value 5 is stored as null
		if(this.value == 5) {
			this.owner.owner.previousMaximum = null;
		}
		else {
			// Every other value from the menu, including 0, is boxed and stored unchanged.
			this.owner.owner.previousMaximum = this.value;
		}
	}
}
