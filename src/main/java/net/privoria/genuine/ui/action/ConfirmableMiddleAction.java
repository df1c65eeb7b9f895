/*
 * Confirmable action whose confirmed step returns the next action itself. A null result falls back
 * to the next action, which is the back action for this constructor.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class ConfirmableMiddleAction extends ConfirmableAction {

	public ConfirmableMiddleAction(Action backAction) {
		super(backAction);
	}

	@Override
	protected final Action executeConfirmedInternal(ISession session) {
		return this.executeConfirmed(session);
	}
	
	protected abstract Action executeConfirmed(ISession session); 
	
}
