/*
 * Choose action for one saved filter set. It shows as chosen when that set is unchanged relative
 * to the parent's current filter. Selecting it installs the set's copy, deselecting installs no
 * choice, and either way the listener is notified.
 */
package net.privoria.filter.choice;

import net.privoria.filter.FilterSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ChooseAction;

class ChooseItemAction extends ChooseAction {
	
	final FilterSet choice;
	
	/**
	 * Session captured at construction and used whenever the choice changes.
	 */
	final ISession session;
	
	final ChoiceFilterAction parent;

	ChooseItemAction(ChoiceFilterAction parent, Action parentAction, FilterSet choice, ISession session) {
		super(parentAction);
		this.parent = parent;
		this.choice = choice;
		this.session = session;
	}

	@Override
	protected ITranslation getTitle() {
		return choice;
	}

	@Override
	protected boolean isChosen() {
		return choice.isUnchanged(parent.getFilter());
	}

	@Override
	protected void setChosen(boolean chosen) {
		if(chosen)
			parent.setChoice(session, choice.copy());
		else
			parent.setChoice(session, null);
		parent.getListener().onChanged();
	}

}
