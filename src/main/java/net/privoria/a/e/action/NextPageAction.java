/*
 * Moves the owning ChangesSelectionAction forward by one page; the count and page size are
 * captured when the action is created during a render.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NextPageAction extends ShortAction {
	
	final ChangesSelectionAction owner;
	
	final int count;
	final int pageSize;
	
	NextPageAction(ChangesSelectionAction owner, Action back, int count, int pageSize) {
		super(back);
		this.owner = owner;
		this.count = count;
		this.pageSize = pageSize;
	}
	
	/**
	 * Hidden when the change count is below one page size.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (count < pageSize)
			return false;
		return true;
	}
	
	/**
	 * Example: with 250 changes and a page size of 100, at offset 200 the next offset of 300 is
	 * not below 250, so the button is disabled.
	 */
	@Override
	public boolean isDisabled() {
		return owner.pageOffset + pageSize >= count;
	}
	
	@Override
	protected ITranslation getTitle() {
		return NextTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.NEXT;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.pageOffset += pageSize;
		owner.scrollReset = true;
	}
	
}
