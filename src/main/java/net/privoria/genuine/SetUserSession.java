/*
 * Wraps a session and reports a fixed user, or the guest user when none is given, until setUser
 * receives a non-null user. From then on the wrapped session's user is reported, and setUser(null)
 * returns to the fixed user.
 */
package net.privoria.genuine;

import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.user.IUser;

public class SetUserSession extends DelegateSession {

	public SetUserSession(final ISession session) {
		this(session, null);
	}
	public SetUserSession(final ISession session, IUser user) {
		super(session);
		if(user == null) user = Terminal.guestUser;
		this.user = user;
	}

	private final IUser user;
	private boolean setted;

	@Override
	public IUser getUser() {
		if(setted) return super.getUser();
		return user;
	}

	@Override
	public void setUser(final IUser user) {
		if(user != null) {
			setted = true;
		} else {
			setted = false;
		}
		super.setUser(user);
	}
}
