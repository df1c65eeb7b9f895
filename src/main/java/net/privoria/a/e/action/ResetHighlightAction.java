/*
 * Clears the markup style's background tint to null, shown as no highlighting in the style editor,
 * then calls the owner's onChanged hook.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ResetHighlightAction extends ShortAction {

	final TextStyleAction owner;
	
	ResetHighlightAction(TextStyleAction action, Action backAction) {
		super(backAction);
		this.owner = action;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.getStyle().background = null;
		owner.onChanged();
	}
	
}
