/*
 * Access rule that grants its one right when the session user belongs to the group the entity
 * stands for, matched by id.
 */
package net.privoria.access;

import net.privoria.chart.Entity;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.user.Group;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.user.IGroup;

public class GroupAccessRule extends AccessRule
{
	private final IAccessRight right;
	
	public GroupAccessRule(FieldAccessRight right)
	{
		this.right = right;
	}

	protected IAccessRight getRight()
	{
		return(this.right);
	}

	@Override
	public void grantRights(AccessRights rights, ISession session, Entity group)
	{
		Group selfGroup = new Group(group);
		for(IGroup sessionGroup : (Iterable<IGroup>) session.getUser().getGroups())
		{
			if(sessionGroup.getId() == selfGroup.getId())
			{
				rights.addValue(this.getRight());
				// Returning after the first matching group adds the right at most once per call,
				// however many groups match.
				return;
			}
		}
	}


}
