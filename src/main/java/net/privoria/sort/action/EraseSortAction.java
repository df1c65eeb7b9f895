/*
 * Short action that removes every column from the sort state being edited, reaching that state
 * through the SortEditor's owning SortAction.
 */
package net.privoria.sort.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseSortAction extends ShortAction {

	final SortEditor owner;

	EraseSortAction(SortEditor owner, Action action) {
		super(action);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	protected void executeInternal(ISession session) {
		// SortEditor only offers this when the state differs from a fresh IndexNotion of the
		// criterion.
		this.owner.owner.getState().clearColumns(session);
	}

}
