/*
 * Access rule that grants its right only to the session user whose id equals the entity's id.
 */
package net.privoria.access;

import net.privoria.chart.Entity;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.ISession;

public class UserAccessRule extends AccessRule
{
	private final FieldAccessRight right;
	
	public UserAccessRule(FieldAccessRight right)
	{
		this.right = right;
	}

	protected IAccessRight getRight()
	{
		return(this.right);
	}

	@Override
	public void grantRights(AccessRights rights, ISession session, Entity user)
	{
		// When the ids differ nothing is added and the rights object is left as it was.
		if(session.getUser().getId() == user.getId())
			rights.addValue(this.getRight());
	}


}
