/*
 * User account: id, login, password and hint, localization and groups, plus access rights,
 * validation and translation from IWithAccessRights. Setters take the session performing the
 * change.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

public interface IUser extends ITranslation, IWithAccessRights {

	long getId();

	String getLogin();

	String getPassword();

	void setPassword(ISession session, String password);

	String getPasswordHint();

	void setPasswordHint(ISession session, String passwordHint);

	Localization getLocalization();

	Iterable getGroups();

	boolean canSetAccessRight();
}
