/*
 * Hidden developer menu: showCommands draws nothing until increment has been called five times,
 * then offers a command field and, in developer mode, an error-throwing action.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.action.Action;

public class DeveloperMenu
{
	/**
	 * The counter is never reset here, so once unlocked the menu stays shown for this instance.
	 */
	private int counter;
	
	public void increment()
	{
		this.counter++;
	}
	
	public void showCommands(ISession session, Action backAction)
	{
		if(this.counter < 5)
			return;
		session.getConsole().sectionField(PredefinedTranslations.SYSTEM_COMMAND);
		session.getConsole().field(new DeveloperCommandField(this, session));
		if(session.getSettingManager().getDeveloperMode().getBoolean())
		{
			session.getConsole().actionNotOpenable(new ThrowErrorAction(this, backAction));
		}
	}
	
}
