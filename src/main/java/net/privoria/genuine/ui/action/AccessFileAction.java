/*
 * Backable action for file access whose rendering step is sealed and forwards to executeChoices,
 * the one hook subclasses must supply.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class AccessFileAction extends BackableAction {

	protected AccessFileAction(Action backAction) {
		super(backAction);
	}
	
	@Override
	protected final void executeInternal(ISession session) {
		this.executeChoices(session);
	}
	
	protected abstract void executeChoices(ISession session);

}
