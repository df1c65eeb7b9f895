/*
 * Clears the markup style's foreground tint to null, the choice the style editor shows under none,
 * then calls the owner's onChanged hook.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ResetColorAction extends ShortAction {

	final TextStyleAction owner;
	
	ResetColorAction(TextStyleAction action, Action backAction) {
		super(backAction);
		this.owner = action;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.getStyle().foreground = null;
		owner.onChanged();
	}
	
}
