/*
 * Menu action that adds a new saved sort to the criterion and opens it at once for editing.
 */
package net.privoria.sort.action;

import net.privoria.ranking.IndexNotion;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddSortAction extends MiddleAction {

	final SortAction owner;

	AddSortAction(SortAction owner, Action action) {
		super(action);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected Action executeInternal(ISession session) {
		// The tracked query is refreshed before the new sort is created from the criterion.
		this.owner.getQuery().refreshTracked();
		IndexNotion sort = this.owner.getCriterion().addSort();
		// The edit screen for the new sort gets this action's back action as its parent, not this
		// action itself.
		return this.owner.createSubAction(this.getBackAction(), sort);
	}

}
