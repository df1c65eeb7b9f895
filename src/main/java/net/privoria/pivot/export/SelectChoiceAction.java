/*
 * Console choice that stores one grouping as the owner's first choice when executed. The owner's
 * next buildExplanation pass then moves on to the validity check and the optional second choice.
 */
package net.privoria.pivot.export;

import net.privoria.grouping.Grouping;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectChoiceAction extends ShortAction {
	
	final Grouping choice;
	
	final StatisticsSelectionAction owner;
	
	SelectChoiceAction(final StatisticsSelectionAction owner, final Action action, final Grouping choice) {
		super(action);
		
		this.owner = owner;
		
		this.choice = choice;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.setFirstChoice(this.choice);
	}

}
