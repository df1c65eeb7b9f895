/*
 * Console choice that stores one grouping as the owner's second choice when executed. The owner
 * then marks it as chosen in the expanded list, and confirmation depends on that grouping's
 * isValid.
 */
package net.privoria.pivot.export;

import net.privoria.grouping.Grouping;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectSecondChoiceAction extends ShortAction {
	
	final Grouping choice;
	
	final StatisticsSelectionAction owner;
	
	SelectSecondChoiceAction(final StatisticsSelectionAction owner, final Action action, final Grouping choice) {
		super(action);
		
		this.owner = owner;
		
		this.choice = choice;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.setSecondChoice(this.choice);
	}

}
