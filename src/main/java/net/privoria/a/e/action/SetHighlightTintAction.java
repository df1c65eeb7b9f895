/*
 * Console choice bound to one tint. Running it makes that tint the markup style's background
 * highlight and then calls the owner's onChanged hook.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetHighlightTintAction extends ShortAction {

	final Tint tint;
	final TextStyleAction owner;
	
	SetHighlightTintAction(TextStyleAction action, Action backAction, Tint tint) {
		super(backAction);
		this.owner = action;
		this.tint = tint;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.getStyle().background = tint;
		owner.onChanged();
	}
	
}
