/*
 * Console choice that sets the owner's edited markup style font to italic, replacing bold if set,
 * and then calls the owner's onChanged hook.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ItalicAction extends ShortAction {

	final TextStyleAction owner;
	
	ItalicAction(TextStyleAction action, Action backAction) {
		super(backAction);
		this.owner = action;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.getStyle().font = TextFont.ITALIC;
		owner.onChanged();
	}
	
}
