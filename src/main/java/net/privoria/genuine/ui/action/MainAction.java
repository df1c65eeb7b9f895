/*
 * Root master action with no back action and no title, so execute renders no ancestors and no back
 * button.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.translation.ITranslation;

public abstract class MainAction extends BackableAction {

	public MainAction() {
		super(null);
	}
	
	@Override
	public ITranslation getTitle() {
		return null;
	}

	@Override
	protected boolean isMaster() {
		return true;
	}

}
