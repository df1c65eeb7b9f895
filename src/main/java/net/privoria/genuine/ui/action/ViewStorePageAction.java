/*
 * Opens the store page for a package name through the session's viewer manager, then returns to
 * the back action.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public class ViewStorePageAction extends MiddleAction
{

	private final String packageName;

	public ViewStorePageAction(Action backAction, String packageName)
	{
		super(backAction);
		this.packageName = packageName;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.STORE;
	}

	protected final String getPackageName()
	{
		return this.packageName;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Only the viewer manager's presence is checked; the package name is passed on as is.
		if(session.getViewerManager() == null)
			return false;
		return true;
	}

	@Override
	protected final Action executeInternal(ISession session)
	{
		session.getViewerManager().viewStorePage(this.getPackageName());
		return this.getBackAction();
	}
	
}
