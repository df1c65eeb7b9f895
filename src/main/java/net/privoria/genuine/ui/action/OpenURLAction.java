/*
 * Opens a URL through the session's viewer manager, then returns to the back action.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IViewerManager;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public class OpenURLAction extends MiddleAction
{

	private final String url;
	
	public OpenURLAction(Action backAction, String url)
	{
		super(backAction);
		this.url = url;
	}
	
	@Override
	protected IIcon getIcon()
	{
		return Icon.BROWSER;
	}
	
	protected String getURL()
	{
		return this.url;
	}

	@Override
	public final boolean canExecute(ISession session)
	{
		// Unavailable when there is no URL, no viewer manager, or the manager reports it cannot
		// open this URL.
		if(this.getURL() == null)
			return false;
		IViewerManager viewerManager = session.getViewerManager();
		if(viewerManager == null)
			return false;
		return viewerManager.canOpen(this.getURL());
	}
	
	@Override
	protected final Action executeInternal(ISession session)
	{
		// Assumes canExecute returned true, since the viewer manager is used here without a null
		// check.
		session.getViewerManager().open(this.getURL(), false);
		return this.getBackAction();
	}
	
}
