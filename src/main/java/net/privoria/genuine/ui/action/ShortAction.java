/*
 * Base for one-step actions that cannot be opened. They run executeInternal and then always return
 * to the action given at construction.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class ShortAction extends Action
{

	private final Action backAction;

	public ShortAction(Action backAction)
	{
		super();
		this.backAction = backAction;
	}

	@Override
	public final boolean isOpenable()
	{
		return false;
	}
	
	@Override
	public Action getBackAction()
	{
		return this.backAction;
	}
	
	@Override
	public final void execute(ISession session)
	{
		this.executeInternal(session);
		// Uses the field rather than getBackAction, so a subclass that overrides getBackAction
		// does not change where this goes.
		session.getConsole().nextAction(this.backAction);
	}
	
	protected abstract void executeInternal(ISession session);

}
