/*
 * Resets the filter state shared through FilterAction.parent: it clears the filter and the
 * selected set, then calls invalidate on the parent.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearSelectionAction extends ShortAction {

	ClearSelectionAction(FilterAction selection, Action parentAction) {
		super(parentAction);
		this.selection = selection;
	}
	
	final FilterAction selection;
	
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
		// Available only when there is something to reset, either a filter that is set or at least
		// one item in the selected set.
		if (selection.parent.filter != null)
			return true;
		if (!selection.parent.selected.isEmpty())
			return true;
		
		return false;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Both parts are cleared before invalidate, so the parent is invalidated in its reset
		// state.
		selection.parent.filter = null;
		selection.parent.selected.clear();
		selection.parent.invalidate();
	}

}
