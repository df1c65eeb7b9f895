/*
 * Screen action for editing a Comment. It renders the comment editor and shows an action bar
 * holding a ClearCommentAction. Its header uses the caller's translation as the parent title, and
 * its title is always the predefined comment notion.
 */
package net.privoria.a.restore;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CommentAction extends BackableAction {

	final ITranslation translation;
	final Comment comment;

	CommentAction(Comment comment, Action action, ITranslation translation) {
		super(action);
		this.comment = comment;
		this.translation = translation;
	}

	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.COMMENT;
	}

	@Override
	public IIcon getIcon() {
		return Icon.COMMENT;
	}

	@Override
	public Object getEditedObject() {
		// Exposes the comment as the object this screen edits.
		return this.comment;
	}

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return this.translation;
	}

	@Override
	protected void executeInternal(ISession session) {
		this.comment.renderComment(session);
		// Passing this as both parent and back action lets the clear action reach the comment and
		// go back two levels to the caller.
		session.getConsole().actionBarUnhide(new ClearCommentAction(this, this));
	}

}
