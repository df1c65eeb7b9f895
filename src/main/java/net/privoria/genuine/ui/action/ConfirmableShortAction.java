/*
 * Confirmable action whose confirmed step returns nothing. After executeConfirmed, the page moves
 * to the next action, which is the back action unless another one was given.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class ConfirmableShortAction extends ConfirmableAction {

	public ConfirmableShortAction(Action backAction, Action nextAction) {
		super(backAction, nextAction);
	}

	public ConfirmableShortAction(Action backAction) {
		super(backAction);
	}

	@Override
	protected final Action executeConfirmedInternal(ISession session) {
		this.executeConfirmed(session);
		return null;
	}
	
	protected abstract void executeConfirmed(ISession session); 
	
}
