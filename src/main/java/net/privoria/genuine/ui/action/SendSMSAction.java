package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.SendTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

/**
 * Base for actions that send an SMS; they are only offered when the session has an SMS manager.
 * Subclasses supply the sending step, after which ShortAction returns to the back action.
 */
public abstract class SendSMSAction extends ShortAction
{

	public SendSMSAction(Action backAction)
	{
		super(backAction);
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if(session.getSMSManager() == null)
			return false;
		return true;
	}
	
	@Override
	protected IIcon getIcon()
	{
		return Icon.SEND;
	}
	
	@Override
	public ITranslation getTitle()
	{
		// The title joins the send translation with the SMS translation.
		return new ConcatenateTranslation(SendTranslation.INSTANCE, Translations.SMS);
	}
	
}
