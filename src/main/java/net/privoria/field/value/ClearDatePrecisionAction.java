/*
 * Action that resets the owning field's date precision to null, which the field shows as the
 * default choice and leaves out when saving.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearDatePrecisionAction
	extends ShortAction
	{

	final NumberOrDateField owner;

	ClearDatePrecisionAction(NumberOrDateField aOwner, Action aAction)
		{
		super(aAction);
		owner = aOwner;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		owner.datePrecision = null;
		}

	}
