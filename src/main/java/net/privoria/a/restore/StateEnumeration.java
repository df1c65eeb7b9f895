/*
 * Enumeration over State that defaults to CREATED and hides ARCHIVED.
 */
package net.privoria.a.restore;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.ui.action.Action;

public class StateEnumeration extends Enumeration
{
	public StateEnumeration()
	{
		super(State.class, new Serial("state"), State.CREATED);
		this.setHidden(State.ARCHIVED);
	}

	/**
	 * Any value other than CREATED counts as removed: DELETED, CLEANED or ARCHIVED. A null value
	 * throws in the switch.
	 */
	public boolean isRemoved()
	{
		switch ((State) this.getValue())
		{
		case CREATED:
			return false;

		default:
			return true;
		}
	}

	/**
	 * Only the DELETED state gets a restore action on the console.
	 */
	public void addDeletedNotice(ISession session, Action origin, Entity entity)
	{
		if (this.getValue() != State.DELETED)
			return;

		session.getConsole().actionNotOpenable(new RestoreCreateAction(this, origin, entity));
	}
}
