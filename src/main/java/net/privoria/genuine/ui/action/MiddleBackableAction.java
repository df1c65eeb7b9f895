/*
 * Backable variant of the same flow: executeNext picks the next action, which is then passed to
 * the console.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class MiddleBackableAction extends BackableAction
{

	protected MiddleBackableAction(Action backAction)
	{
		super(backAction);
	}

	@Override
	protected void executeInternal(ISession session)
	{
		Action nextAction = this.executeNext(session);
		session.getConsole().nextAction(nextAction);
	}
	
	protected abstract Action executeNext(ISession session);
	
}
