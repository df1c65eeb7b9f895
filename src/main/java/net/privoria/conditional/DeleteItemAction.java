/*
 * Confirmable action that, after asking the user to confirm deleting the sort order, turns off the
 * specific sort on the object behind a LimitSortAction.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

class DeleteItemAction extends ConfirmableMiddleAction {

	final LimitSortAction owner;

	DeleteItemAction(final LimitSortAction owner, final Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return DeleteTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.DELETE;
	}

	@Override
	public void fillConfirmationMessages(final ISession session, final MessageCollector messages) {
		messages.addOne(DeleteTranslation.INSTANCE, SortOrderTranslation.INSTANCE);
	}

	/**
	 * Clears the flag and refreshes the owner's state so the display reflects it. It then returns
	 * the back action's own back action, which skips past the screen that opened this one.
	 */
	@Override
	protected Action executeConfirmed(final ISession session) {
		owner.owner.specificSort = false;
		owner.getState().refresh(session);
		return getBackAction().getBackAction();
	}

}
