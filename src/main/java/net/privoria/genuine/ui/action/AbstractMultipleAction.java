package net.privoria.genuine.ui.action;

/**
 * Action that changes a setting in place on its parent's page, so it may be run many times in a
 * row; the parent is its back action.
 */
public abstract class AbstractMultipleAction extends Action {

	protected final Action parent;

	protected AbstractMultipleAction(Action parent) {
		this.parent = parent;
	}

	@Override
	public Action getBackAction() {
		return this.parent;
	}

}
