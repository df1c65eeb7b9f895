/*
 * Sends the share text through the viewer manager together with the value of one chosen email
 * entry. ShareTextAction creates one of these for each email of a singular item. All of them share
 * one builder, so its content at execution time is what gets sent.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.TranslationWithValue;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SendTextValueAction extends ShortAction {

	SendTextValueAction(ShareTextAction parent, Action parentAction, StringBuilder builder, TranslationWithValue value) {
		super(parentAction);
		this.parent = parent;
		this.builder = builder;
		this.value = value;
	}
	
	final ShareTextAction parent;
	final StringBuilder builder;
	final TranslationWithValue value;
	
	@Override
	protected void executeInternal(ISession session) {
		session.getViewerManager().sendText(builder.toString(), value.getValue());
	}

}
