/*
 * Confirmed deletion of the saved sort an EditSortAction is editing: it asks for confirmation,
 * removes the sort from the criterion's list and clears the criterion's default sort when that was
 * the removed one.
 */
package net.privoria.sort.action;

import net.privoria.ranking.IndexNotion;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

class DeleteSortAction extends ConfirmableMiddleAction {

	final EditSortAction owner;

	DeleteSortAction(EditSortAction owner, Action action) {
		super(action);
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
		messages.addOne(DeleteTranslation.INSTANCE, SortOrderTranslation.INSTANCE);
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		// Removal uses the order field, which SortAction.createSubAction sets to the same object
		// as the edited state.
		this.owner.getCriterion().getSorts().remove(this.owner.order);
		// Compared by identity, so the default is cleared only when it is the very object removed;
		// otherwise it would point at a sort no longer in the list.
		if(this.owner.getCriterion().getDefaultSort() == this.owner.order) {
			this.owner.getCriterion().setDefaultSort((IndexNotion)null);
		}
		// Goes two levels back, past the edit screen of the sort that no longer exists.
		return this.getBackAction().getBackAction();
	}

}
