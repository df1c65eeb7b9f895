/*
 * Moves its PagedListAction's start offset one page forward by writing the owner's package-private
 * page field.
 */
package net.privoria.a.l.calcaction;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NextPageAction extends ShortAction
{
	final PagedListAction owner;

	NextPageAction(final PagedListAction owner, final Action action)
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
		// page is an item offset, not a page number: with a page size of 10, 25 values and page
		// 20, 20 + 10 >= 25, so the button is disabled on the last page.
		return owner.page + PagedListAction.PAGE_SIZE >= owner.getCount();
	}

	@Override
	protected ITranslation getTitle()
	{
		return NextTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.NEXT;
	}

	@Override
	protected void executeInternal(final ISession session)
	{
		owner.page+=PagedListAction.PAGE_SIZE;
	}

}
