/*
 * Wraps another user and forwards each IUser call it overrides to it, while type and validation
 * come from User. Each forwarding method goes through getUser rather than the field, so a subclass
 * overriding getUser redirects all of them. The target is fixed at construction; a null target
 * makes the first forwarded call throw NullPointerException.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

public class DelegateUser extends User {

	private final IUser delegate;
	
	public DelegateUser(IUser user) {
	
		this.delegate = user;
	}

	protected IUser getUser() {
		
		return this.delegate;
	}
	
	@Override
	public long getId() {
		
		return this.getUser().getId();
	}

	@Override
	public String getLogin() {
		
		return this.getUser().getLogin();
	}
	
	@Override
	public String getPassword() {
		
		return this.getUser().getPassword();
	}

	@Override
	public void setPassword(ISession session, String password) {
		
		this.getUser().setPassword(session, password);
	}

	@Override
	public String getPasswordHint() {
		
		return this.getUser().getPasswordHint();
	}

	@Override
	public void setPasswordHint(ISession session, String passwordHint) {
		
		this.getUser().setPasswordHint(session, passwordHint);
	}
	
	@Override
	public Localization getLocalization() {
		
		return this.getUser().getLocalization();
	}

	@Override
	public Iterable getGroups() {
		
		return this.getUser().getGroups();
	}
	
	@Override
	public void getAccessRights(long objectId, AccessRights accessRights) {
		
		// Fills the caller's AccessRights object for the given id through the wrapped user;
		// nothing is returned.
		this.getUser().getAccessRights(objectId, accessRights);
	}
	
	@Override
	public void setAccessRights(ISession session, long objectId, AccessRights accessRights) {
		
		this.getUser().setAccessRights(session, objectId, accessRights);
	}

	@Override
	public ITranslation getName() {
		
		return this.getUser().getName();
	}

	/**
	 * Translation also comes from the wrapped user, so the delegate reads as the same name.
	 */
	@Override
	public String translate(Localization localization) {
		
		return this.getUser().translate(localization);
	}
	
	@Override
	public boolean canSetAccessRight() {

		return this.getUser().canSetAccessRight();
	}
}
