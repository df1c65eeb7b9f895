/*
 * Action that sends the user to rate the app through the session's viewer manager, offered only
 * when that manager exists.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RateTheAppTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class RateAppAction extends ShortAction
{
	private final long ratingId;
	
	public RateAppAction(Action backAction, long ratingId)
	{
		super(backAction);
		this.ratingId = ratingId;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if(session.getViewerManager() == null)
			return(false);
		return(true);
	}
	
	@Override
	public ITranslation getTitle()
	{
		return(RateTheAppTranslation.INSTANCE);
	}
	
	@Override
	public IIcon getIcon()
	{
		return(Icon.STAR);
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		// An in-app review is used when possible and leaves the prompt unmarked; otherwise the
		// store page is opened, and the prompt at ratingId is marked read only when visitStorePage
		// returns true.
		if(session.getViewerManager().canWriteReview())
		{
			session.getViewerManager().writeReview();
		}
		else
		{
			if(session.getViewerManager().visitStorePage("YOUR_STORE_APP_ID", true))
				ReviewPrompt.setNewsRead(session, this.ratingId);
		}
	}

}
