/*
 * Action that erases the parent comment's text, which also restamps its date, and then navigates
 * two levels back.
 */
package net.privoria.a.restore;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class ClearCommentAction extends MiddleAction {

	final CommentAction parent;

	ClearCommentAction(CommentAction parent, Action action) {
		super(action);
		this.parent = parent;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	protected Action executeInternal(ISession session) {
		this.parent.comment.updateText(session, null);
		// The back action is the CommentAction screen, so this returns to the action that opened
		// that screen.
		return getBackAction().getBackAction();
	}

}
