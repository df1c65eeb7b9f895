/*
 * Toggle action whose icon shows a checked or unchecked box from isChosen, and whose execution
 * flips the state through setChosen. Both steps are final, which leaves only the state accessors
 * to subclasses.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public abstract class ChooseAction extends ShortAction {

	protected ChooseAction(Action backAction) {
		super(backAction);
	}
	
	protected abstract boolean isChosen();
	protected abstract void setChosen(boolean chosen);
	
	@Override
	public final IIcon getIcon() {
		if(this.isChosen()) {
			return Icon.CHECK_ON;
		}
		else {
			return Icon.CHECK_OFF;
		}
	}

	@Override
	protected final void executeInternal(ISession session) {
		if(this.isChosen()) {
			this.setChosen(false);
		}
		else {
			this.setChosen(true);
		}
	}

}
