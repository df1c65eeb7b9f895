/*
 * Advances the shared page index of a ChoiceListAction by one.
 */
package net.privoria.choice.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NextPageAction extends ShortAction
{
	final ChoiceListAction owner;
	final int pageCount;

	NextPageAction(ChoiceListAction owner, Action back, int pageCount)
	{
		super(back);
		this.owner = owner;
		this.pageCount = pageCount;
	}

	@Override
	public boolean isDisabled()
	{
		// Disabled on the last page: with pageCount 3, index 2 gives 3 >= 3.
		return this.owner.pageIndex + 1 >= this.pageCount;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.NEXT;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		this.owner.pageIndex++;
	}
}
