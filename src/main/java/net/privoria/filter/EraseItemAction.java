/*
 * Eraser action on the filter edit screen. It is offered only while the edited filter holds a
 * value. Executing it empties the filter, drops the filter from the owner's excluded set and
 * notifies the change listener.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseItemAction extends ShortAction {
	
	final FilterEditAction editAction;

	EraseItemAction(FilterEditAction editAction, Action action) {
		super(action);
		this.editAction = editAction;
	}

	@Override
	protected ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	public boolean canExecute(ISession session) {
		if(!editAction.filter.isEmpty())
			return true;
		return false;
	}

	@Override
	protected void executeInternal(ISession session) {
		editAction.filter.clear();
		// Clearing alone would leave the filter still listed among the owner's excluded filters.
		editAction.owner.excluded.remove(editAction.filter);
		editAction.listener.onChanged();		
	}
	
}
