/*
 * Action that opens a new email to the support address through the session's email manager, then
 * calls onComplete, a no-op here that subclasses override to record follow-up state.
 */
package net.privoria.help2;

import java.util.Collections;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ContactSupportTranslation;
import net.privoria.genuine.translation.world.HelpTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Définition de l'action permettant de contacter le support.
 */
public class ContactSupportAction extends ShortAction
{
	
	/**
	 * Constructeur.
	 * @param backAction l'action de retour.
	 */
	public ContactSupportAction(Action backAction)
	{
		super(backAction);
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Without an email manager there is nothing to compose with, so the action reports itself
		// not executable.
		if(session.getEMailManager() == null)
			return(false);
		return(true);
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return(ContactSupportTranslation.INSTANCE);
	}
	
	@Override
	public IIcon getIcon()
	{
		return(Icon.HELPING);
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		// The subject is the help title in the session's language with its first letter
		// capitalized; no attachment URL or file name is passed.
		session.getEMailManager().compose(Collections.singleton("support@appmaker.example"), ForString.capitalizeFirst(HelpTranslation.INSTANCE.translate(session.getLocalization())), null, null, null);
		this.onComplete();
	}
	
	
	protected void onComplete()
	{
		// hook for subclasses, does nothing by default
	}

}
