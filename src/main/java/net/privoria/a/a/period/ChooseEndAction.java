/*
 * Sets the chosen date field as the end of the period by writing it to the period entity's
 * secondary field. PeriodAction creates one for each field that can still be picked as the end.
 */
package net.privoria.a.a.period;

import net.privoria.date.DateField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseEndAction extends ShortAction
{
	final DateField item;

	final PeriodAction owner;

	ChooseEndAction(PeriodAction owner, Action backAction, DateField item)
	{
		super(backAction);
		this.owner = owner;
		this.item = item;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Only the end changes; the start stays as it is. PeriodAction keeps the two apart by
		// never offering the current start here.
		this.owner.getSource().setSecondaryField(this.item);
	}
}
