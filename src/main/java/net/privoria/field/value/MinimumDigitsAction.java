/*
 * Backable menu listing minimum digit counts for a number field. The current count is marked
 * chosen, and every other count offers a SetMinimumDigitsAction that writes it back to the field.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class MinimumDigitsAction
	extends BackableAction
	{

	final Action action;
	final NumberOrDateField owner;

	MinimumDigitsAction(NumberOrDateField aOwner, Action aParent, Action aAction)
		{
		super(aParent);
		owner = aOwner;
		action = aAction;
		}

	@Override
	public Object getEditedObject()
		{
		return NumberOrDateField.DIGIT_TERM;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		// The bound is inclusive, so eleven entries from 0 to 10 appear, each label printed after
		// its marker.
		for (int i = 0; i <= 10; ++i)
			{
			if (owner.minimumDigits == i)
				aSession.getConsole().textChosen();
			else
				aSession.getConsole().actionChoose(new SetMinimumDigitsAction(this, action, i));
			aSession.getConsole().information(String.valueOf(i));
			}
		}

	}
