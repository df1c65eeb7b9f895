/*
 * A web site action titled with the message that the application must be updated; everything
 * except the title comes from WebSiteAction, built with the given back action and session.
 */
package net.privoria.a.e.action;

import net.privoria.help2.WebSiteAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ApplicationMustBeUpdatedTranslation;
import net.privoria.genuine.ui.action.Action;

class UpdateRequiredAction extends WebSiteAction
{
	
	final BinderListPageAction owner;
	
	UpdateRequiredAction(BinderListPageAction owner, Action back, ISession session)
	{
		super(back, session);
		this.owner = owner;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return ApplicationMustBeUpdatedTranslation.INSTANCE;
	}
	
}
