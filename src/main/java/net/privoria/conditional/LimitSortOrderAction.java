/*
 * A middle action, titled sort order with the sort icon, that puts its SortLimit on a specific
 * sort and returns the action the limit wraps around the back action.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class LimitSortOrderAction extends MiddleAction {

	final SortLimit owner;

	LimitSortOrderAction(SortLimit owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return SortOrderTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.SORT;
	}

	@Override
	protected Action executeInternal(ISession session) {
		// The flag is set and the columns are cleared before wrapping, so the returned action sees
		// the specific sort with no columns yet.
		this.owner.specificSort = true;
		this.owner.getSortState().clearColumns(session);
		return this.owner.wrapSortAction(getBackAction());
	}

}
