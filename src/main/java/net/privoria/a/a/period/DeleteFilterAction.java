/*
 * Confirmable action that removes the filter set being edited. After confirmation it sets the
 * set's content to State.DELETED instead of removing the set from a collection. It then navigates
 * two levels back, which leaves the editor.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.FilterTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.a.restore.State;

class DeleteFilterAction extends ConfirmableMiddleAction {

final FilterEditAction owner;

	DeleteFilterAction(FilterEditAction owner, Action backAction) {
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
	public void fillConfirmationMessages(ISession session, MessageCollector messages) {
		// The confirmation message combines the delete and filter translations.
		messages.addOne(DeleteTranslation.INSTANCE, FilterTranslation.INSTANCE);
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		owner.getItem().getContent().setValue(session, State.DELETED);
		// The back action here is the FilterEditAction itself, because the editor passes itself as
		// back. Its own back action leads to the screen that opened the editor.
		return getBackAction().getBackAction();
	}

}
