/*
 * Sends the whole share text through the viewer manager, passing null where SendTextValueAction
 * passes an email value; ShareTextAction offers it as the other choice next to specific emails.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SendTextAllAction extends ShortAction {

	SendTextAllAction(ShareTextAction parent, Action parentAction, StringBuilder builder) {
		super(parentAction);
		this.parent = parent;
		this.builder = builder;
	}
	
	final ShareTextAction parent;
	final StringBuilder builder;
	
	@Override
	protected void executeInternal(ISession session) {
		session.getViewerManager().sendText(builder.toString(), null);
	}

}
