/*
 * Action that puts the decimal precision of the number field, reached through its PrecisionAction
 * owner, back to null, the default that save omits.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearPrecisionAction
	extends ShortAction
	{

	final PrecisionAction owner;

	ClearPrecisionAction(PrecisionAction aOwner, Action aAction)
		{
		super(aAction);
		owner = aOwner;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		owner.owner.precision = null;
		}

	}
