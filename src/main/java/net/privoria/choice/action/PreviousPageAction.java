/*
 * Moves the shared page index of a ChoiceListAction back by one.
 */
package net.privoria.choice.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PreviousPageAction extends ShortAction
{
	final ChoiceListAction owner;

	PreviousPageAction(ChoiceListAction owner, Action back)
	{
		super(back);
		this.owner = owner;
	}

	@Override
	public boolean isDisabled()
	{
		// Disabled on the first page, so this action cannot move the index below 0.
		return this.owner.pageIndex <= 0;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.PREVIOUS;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		this.owner.pageIndex--;
	}
}
