/*
 * Opens the mail composer for asking for a custom solution. The action is shown in the
 * AddSolutionAction footer and can run only when the session has an e-mail manager.
 */
package net.privoria.a.e.action;

import java.util.Collections;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AskForACustomSolutionTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SupportMailAction extends ShortAction
{
	final AddSolutionAction owner;
	
	SupportMailAction(AddSolutionAction owner, Action backAction)
	{
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Without an e-mail manager the action cannot run, because executeInternal calls compose
		// on the manager.
		if(session.getEMailManager() == null)
		{
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AskForACustomSolutionTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.HELPING;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The recipient set holds one fixed support address. The subject is the localized title
		// with its first letter capitalized, and the last three arguments are passed as null.
		session.getEMailManager().compose(
			Collections.singleton("support@vendor.example"),
			ForString.capitalizeFirst(AskForACustomSolutionTranslation.INSTANCE.translate(session.getLocalization())),
			null,
			null,
			null
		);
	}
}
