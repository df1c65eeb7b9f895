/*
 * Action writing its fixed decimal count, 0 to 10 as offered by PrecisionAction, into the number
 * field's precision, replacing the default null.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetPrecisionAction
	extends ShortAction
	{

	final PrecisionAction owner;
	final int digits;

	SetPrecisionAction(PrecisionAction aOwner, Action aAction, int aDigits)
		{
		super(aAction);
		owner = aOwner;
		digits = aDigits;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		owner.owner.precision = digits;
		}

	}
