/*
 * Edits a user's password and hint through the inherited password action, keeping both on the
 * given user. Reads come from the user's getters, and saves go through its session-aware setters.
 * The title and the edited object are the same binder notion.
 */
package net.privoria.a.restore.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.help2.PasswordAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.user.IUser;

public class UserPasswordAction extends PasswordAction {

	private final IUser user;

	public UserPasswordAction(Action backAction, IUser user) {
		// The second constructor argument is fixed to false for every edit made by this action.
		super(backAction, false);
		this.user = user;
	}

	protected IUser getUser() {
		return this.user;
	}

	@Override
	public ITranslation getTitle() {
		return AbstractBinder.BINDER_NOTION;
	}

	@Override
	public Object getEditedObject() {
		return AbstractBinder.BINDER_NOTION;
	}

	@Override
	protected String getStoredPassword() {
		return this.getUser().getPassword();
	}

	@Override
	protected void saveStoredPassword(ISession session, String password) {
		this.getUser().setPassword(session, password);
	}

	@Override
	protected String getHint() {
		return this.getUser().getPasswordHint();
	}

	@Override
	protected void saveHint(ISession session, String hint) {
		this.getUser().setPasswordHint(session, hint);
	}

}
