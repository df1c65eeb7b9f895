/*
 * Moves its PagedListAction's start offset one page back, mirroring NextPageAction: it is hidden
 * when all values fit under one page size and disabled at offset zero, the first page.
 */
package net.privoria.a.l.calcaction;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.PreviousTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PreviousPageAction extends ShortAction
{
	final PagedListAction owner;

	PreviousPageAction(final PagedListAction owner, final Action action)
	{
		super(action);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(final ISession session)
	{
		// If there is only one page we do not display this action
		if(owner.getCount() < PagedListAction.PAGE_SIZE)
		{
			return false;
		}
		return true;
	}

	@Override
	public boolean isDisabled()
	{
		return owner.page == 0;
	}

	@Override
	protected ITranslation getTitle()
	{
		return PreviousTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.PREVIOUS;
	}

	@Override
	protected void executeInternal(final ISession session)
	{
		// Subtracts a whole page, so offsets reached from zero by NextPageAction land back on
		// earlier page starts, e.g. 20 becomes 10.
		owner.page -= PagedListAction.PAGE_SIZE;
	}

}
