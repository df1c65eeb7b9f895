/*
 * User with no identity or rights: id 0, null login, password, hint, localization, name and
 * translation, setters and validation that do nothing, and no right to set access rights. It
 * implements IUser directly rather than extending User, so its type is null instead of USER and
 * its groups are null, which callers iterating groups must check.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ITranslation;

public class GuestUser implements IUser {

	@Override
	public long getId() {
		
		// Id 0 is shared with MockUser, so the id alone does not tell them apart.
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
	public Iterable getGroups() {
		
		return null;
	}

	/**
	 * Leaves the passed AccessRights untouched, so it keeps whatever it held before.
	 */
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
	public INotion getType() {
		return null;
	}

	@Override
	public void collectValidation(ISession session, MessageCollector collector) {
		
	}

	@Override
	public void collectNotionValidation(ISession session, MessageCollector collector) {
		
	}

	@Override
	public String translate(Localization localization) {
		return null;
	}

	@Override
	public boolean canSetAccessRight() {

		return false;
	}
}
