/*
 * String field bound to a Comment and a session. It reads the text directly and routes writes
 * through updateText, so each edit restamps the date.
 */
package net.privoria.a.restore;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.StringField;

class CommentField extends StringField {

	final ISession session;
	final Comment comment;

	CommentField(Comment comment, ISession session) {
		super();
		this.comment = comment;
		this.session = session;
	}

	@Override
	public String getValue() {
		return this.comment.text;
	}

	@Override
	public void setValue(String value) {
		this.comment.updateText(this.session, value);
	}

	@Override
	public void setValue(Object value) {
		// Values are cast to String; any other type throws ClassCastException.
		setValue((String) value);
	}

}
