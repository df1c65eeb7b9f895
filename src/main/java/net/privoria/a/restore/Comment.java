/*
 * Holds a text comment and the date of its last edit, stored under the node keys commentDate and
 * commentText. CommentField and ClearCommentAction write through updateText, which always restamps
 * the date. CommentAction shows the editor screen. The two entry points exclude each other: empty
 * text adds a menu action, while text present adds a section with a line count.
 */
package net.privoria.a.restore;

import java.util.Date;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MenuAction;

public final class Comment implements IWithNodePersistence {

	/**
	 * Set by each updateText call, including a clear to null, so a date alone does not mean text
	 * exists.
	 */
	protected Date date;
	protected String text;

	@Override
	public void save(INodeSaver saver, boolean full) {
		// A null date and an empty text are not written at all.
		if(this.date != null) {
			saver.setDate("commentDate", this.date);
		}
		if(!ForString.isNullOrEmpty(this.text)) {
			saver.setString("commentText", this.text);
		}
	}

	@Override
	public void load(INodeLoader loader) {
		this.date = loader.getDate("commentDate");
		this.text = loader.getString("commentText");
	}

	public String getDateText(ISession session) {
		// Formats the date to minute precision in the session's locale.
		return session.getDateManager().convert(session.getLocaleTag(), DatePrecision.MINUTE, this.date, false, false, null, null, null);
	}

	public void renderComment(ISession session) {
		session.getConsole().fieldMultilineComment(new CommentField(this, session), 10);
		// The date line appears only when both date and text are present, because clearing the
		// text still sets a date.
		if(this.date != null) {
			if(!ForString.isNullOrEmpty(this.text)) {
				session.getConsole().sectionField(DateTranslation.INSTANCE);
				session.getConsole().textNormal().information(getDateText(session));
			}
		}
	}

	/**
	 * Empty when either part is missing, so a cleared comment with a date set and null text counts
	 * as empty.
	 */
	public boolean isEmpty() {
		if(this.date == null) {
			return true;
		}
		if(ForString.isNullOrEmpty(this.text)) {
			return true;
		}
		return false;
	}

	public void renderCommentText(ISession session) {
		if(!ForString.isNullOrEmpty(this.text)) {
			session.getConsole().comment(this.text);
		}
	}

	public Action createAction(Action action, ITranslation translation) {
		return new CommentAction(this, action, translation);
	}

	public void addMenuAction(MenuAction action, ITranslation translation) {
		// Only an empty comment gets a menu entry; a comment with text is reached through
		// addSectionAction instead.
		if(!ForString.isNullOrEmpty(this.text)) {
			return;
		}
		action.add(createAction(action.getBackAction(), translation));
	}

	public void addSectionAction(ISession session, Action action, ITranslation translation) {
		if(ForString.isNullOrEmpty(this.text)) {
			return;
		}
		session.getConsole().sectionSeparated().actionOpenableIconDecoration(createAction(action, translation));
		if(!ForString.isNullOrEmpty(this.text)) {
			// Shows the comment's line count as a quantity of lines beside the action.
			session.getConsole().decorationDetail(Translations.quantityX(ForString.getLinesCount(this.text), PredefinedNotions.LINE));
		}
	}

	protected void updateText(ISession session, String text) {
		this.text = text;
		// Each edit, including clearing to null, resets the date to the current date.
		this.date = session.getDateManager().getCurrentDate();
	}

}
