/*
 * Registry of users and groups: lookup by id, the system user, and session-scoped creation.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.ISession;

public interface IUserManager {

	Iterable getUsers();
	
	IUser getUserById(long userId);

	IUser addUser(ISession session);
	
	IUser getSystemUser();
	
	Iterable getGroups();

	IGroup addGroup(ISession session);
}
