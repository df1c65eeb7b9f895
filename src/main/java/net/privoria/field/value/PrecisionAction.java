/*
 * Backable menu for a number field's decimal precision: a default entry that clears the setting,
 * then counts 0 to 10. The current choice is marked chosen. Every other entry creates a
 * ClearPrecisionAction or SetPrecisionAction bound to this menu, and those reach the field through
 * its owner.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class PrecisionAction
	extends BackableAction
	{

	final Action action;
	final NumberOrDateField owner;

	PrecisionAction(NumberOrDateField aOwner, Action aParent, Action aAction)
		{
		super(aParent);
		owner = aOwner;
		action = aAction;
		}

	@Override
	public Object getEditedObject()
		{
		return NumberOrDateField.DECIMAL_TERM;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		ITranslation defaultTerm = Translations.defaultX(PredefinedNotions.PRECISION).singular();
		if (owner.precision == null)
			aSession.getConsole().textChosen(defaultTerm);
		else
			aSession.getConsole().actionChoose(new ClearPrecisionAction(this, action), defaultTerm);
		for (int i = 0; i <= 10; ++i)
			{
			// The null test comes first because comparing i with a null Integer would unbox it and
			// throw; with no precision set, only the default entry is marked.
			if (owner.precision != null && i == owner.precision)
				aSession.getConsole().textChosen();
			else
				aSession.getConsole().actionChoose(new SetPrecisionAction(this, action, i));
			aSession.getConsole().information(String.valueOf(i));
			}
		}

	}
