/*
 * Base for actions that run a step and then hand the console the action it returns, which decides
 * where the flow goes next.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class MiddleAction extends Action
{

	private final Action backAction;

	public MiddleAction(Action backAction)
	{
		super();
		this.backAction = backAction;
	}

	@Override
	public Action getBackAction()
	{
		return this.backAction;
	}
	
	@Override
	public final void execute(ISession session)
	{
		Action nextAction = this.executeInternal(session);
		session.getConsole().nextAction(nextAction);
	}
	
	protected abstract Action executeInternal(ISession session);

}
