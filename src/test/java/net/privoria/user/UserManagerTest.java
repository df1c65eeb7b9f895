/*
 * Builds the tasks template into a new binder, then creates two users and a group holding only the
 * first of them. It grants that group the view right on the first active type. Sessions set to
 * each user then show that the group member sees the type and the other user does not. The
 * starting session sees the login field's type, and the member does not. The member may edit his
 * own login but not the other user's. The binder is closed and deleted afterward.
 */
package net.privoria.user;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.restore.Model;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.notion.builder.BinderTemplate;

class UserManagerTest
{
	/**
	 * The creator owns the user type; a right given to a group reaches its members and no one
	 * else; a user may modify his own login and not another's.
	 */
	@Test
	void rightsComeFromTheOwnerTheGroupsAndTheUsersOwnRecord()
	{
		TestTerminal session = new TestTerminal().start();
		LinoteStore store = LinoteStore.create(session, false);
		try
		{
			BinderTemplate.TASKS.createBuilder(session, store.getQuery()).build();
			UserManager users = store.getUserContext();
			RecordUser bob = users.createUser(session);
			RecordUser eve = users.createUser(session);
			Group team = users.createGroup(session);
			// Only bob is added to team, so eve stays outside the group.
			users.userInGroupField.addValue(session, team.getInner(), bob.getInner());
			// The first type in the list of active types is the one granted and tested.
			Entity task = (Entity) Model.listActive(store.getQuery()).iterator().next();
			store.getQuery().getAccessResolver().grantRights(session, task, team, EntityAccessRight.VIEW_ENTITY);
			ISession asBob = new SetUserSession(session, bob);
			ISession asEve = new SetUserSession(session, eve);

			assertTrue(task.hasAccess(asBob, EntityAccessRight.VIEW_ENTITY, null));
			assertFalse(task.hasAccess(asEve, EntityAccessRight.VIEW_ENTITY, null));
			assertTrue(users.loginField.hasAccess(session, FieldAccessRight.VIEW_TYPE, null));
			assertFalse(users.loginField.hasAccess(asBob, FieldAccessRight.VIEW_TYPE, null));
			assertTrue(users.loginField.hasAccess(asBob, FieldAccessRight.EDIT_CONTENT, bob.getInner()));
			assertFalse(users.loginField.hasAccess(asBob, FieldAccessRight.EDIT_CONTENT, eve.getInner()));
		}
		finally
		{
			store.closeBinder();
			session.getFolderManager().getLocalFolder().delete(store.getLabel(), false, false);
		}
	}
}
