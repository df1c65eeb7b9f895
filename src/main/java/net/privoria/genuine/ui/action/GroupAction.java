/*
 * Lists several child actions on one page, in the given order. The group can execute when at least
 * one child can, so an empty group never can.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;

public abstract class GroupAction extends BackableAction {

	private final Action[] actions;

	protected GroupAction(Action backAction, Action... actions) {
		super(backAction);
		
		this.actions = actions;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		for(int i = 0; i < this.actions.length; i++) {
			if(this.actions[i].canExecute(session)) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	protected void executeInternal(ISession session) {
		for(int i = 0; i < this.actions.length; i++) {
			session.getConsole().action(this.actions[i]);
		}
	}

}
