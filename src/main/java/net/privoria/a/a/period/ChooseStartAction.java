/*
 * Sets the chosen date field as the start of the period by writing it to the period entity's
 * primary field. PeriodAction creates one for each field that can still be picked as the start.
 */
package net.privoria.a.a.period;

import net.privoria.date.DateField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseStartAction extends ShortAction
{
	final DateField item;

	final PeriodAction owner;

	ChooseStartAction(PeriodAction owner, Action backAction, DateField item)
	{
		super(backAction);
		this.owner = owner;
		this.item = item;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Only the start changes; the end stays as it is. PeriodAction keeps the two apart by
		// never offering the current end here.
		this.owner.getSource().setPrimaryField(this.item);
	}
}
