/*
 * A button for one SortOrder. It writes the static FolderListAction.viewSettings, so the choice is
 * shared by every browser, and it is disabled while its order is already the current one.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SortAction extends ShortAction
{
	final SortOrder sort;
	final FolderListAction browser;
	
	SortAction(FolderListAction browser, Action action, SortOrder sort)
	{
		super(action);
		this.browser = browser;
		this.sort = sort;
	}
	
	@Override
	public IIcon getIcon()
	{
		return sort.getIcon();
	}
	
	@Override
	public boolean isDisabled()
	{
		// The comparison is by enum identity, so only the button of the active order is disabled.
		return FolderListAction.viewSettings.getSortOrder() == sort;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		FolderListAction.viewSettings.setSortOrder(sort);
	}
}
