/*
 * Moves the owning ChangesSelectionAction back by one page, using the page size captured when the
 * action was created during a render.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.PreviousTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PreviousPageAction extends ShortAction {

	final ChangesSelectionAction owner;
	
	final int count;
	final int pageSize;
	
	PreviousPageAction(ChangesSelectionAction owner, Action back, int count, int pageSize) {
		super(back);
		this.owner = owner;
		this.count = count;
		this.pageSize = pageSize;
	}

	/**
	 * Hidden, like the next button, when the change count is below one page size.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (count < pageSize)
			return false;
		return true;
	}
	
	@Override
	public boolean isDisabled() {
		return owner.pageOffset == 0;
	}
	
	@Override
	protected ITranslation getTitle() {
		return PreviousTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.PREVIOUS;
	}

	/**
	 * The action is disabled at offset 0, so subtracting a page keeps the offset at zero or above,
	 * and setting scrollReset makes the next render clear the console scroll.
	 */
	@Override
	protected void executeInternal(ISession session) {
		owner.pageOffset -= pageSize;
		owner.scrollReset = true;
	}
	
}
