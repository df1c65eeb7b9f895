/*
 * Minimal User subclass with no identity: id 0, null login, password, hint, localization, name and
 * translation, no-op setters, and no right to set access rights. Its type is USER and its
 * validation hooks come from User.
 */
package net.privoria.genuine.user;

import java.util.Collections;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

public class MockUser extends User {

	@Override
	public long getId() {
		
		return 0;
	}

	@Override
	public String getLogin() {
		
		return null;
	}

	@Override
	public String getPassword() {
		
		return null;
	}

	@Override
	public void setPassword(ISession session, String password) {
	}

	@Override
	public String getPasswordHint() {
		
		return null;
	}

	@Override
	public void setPasswordHint(ISession session, String passwordHint) {
	}
	
	@Override
	public Localization getLocalization() {
		
		return null;
	}
	
	@Override
	public void getAccessRights(long objectId, AccessRights accessRights) {
	}
	
	@Override
	public void setAccessRights(ISession session, long objectId, AccessRights accessRights) {
	}

	@Override
	public ITranslation getName() {
		
		return null;
	}

	@Override
	public String translate(Localization localization) {
		return null;
	}

	@Override
	public boolean canSetAccessRight() {

		return false;
	}

	@Override
	public Iterable getGroups() {
		
		// An empty list rather than null, so its groups can be iterated without a check.
		return Collections.emptyList();
	}
}
