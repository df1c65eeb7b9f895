/*
 * Action that stores its fixed digit count, 0 to 10 as offered by the menu, into the number field
 * reached through the MinimumDigitsAction that created it.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetMinimumDigitsAction
	extends ShortAction
	{

	final MinimumDigitsAction owner;
	final int digits;

	SetMinimumDigitsAction(MinimumDigitsAction aOwner, Action aAction, int aDigits)
		{
		super(aAction);
		owner = aOwner;
		digits = aDigits;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		owner.owner.minimumDigits = digits;
		}

	}
