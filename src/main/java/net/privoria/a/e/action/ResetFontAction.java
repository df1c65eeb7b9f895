/*
 * Clears the markup style's font to null, which the style editor shows as the normal font choice,
 * then calls the owner's onChanged hook.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ResetFontAction extends ShortAction {

	final TextStyleAction owner;
	
	ResetFontAction(TextStyleAction action, Action backAction) {
		super(backAction);
		this.owner = action;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.getStyle().font = null;
		owner.onChanged();
	}
	
}
