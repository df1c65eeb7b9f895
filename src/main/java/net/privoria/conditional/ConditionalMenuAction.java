/*
 * Menu for a conditional node's cases. A sort entry built by SortedRowsView over the cases comes
 * first when there are at least two cases, and the descending action is always added after it.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class ConditionalMenuAction extends MenuAction {

	final ConditionalNode sortOwner;
	final NodeContext owner;
	final Action ascendingAction;
	final Action descendingAction;

	ConditionalMenuAction(ConditionalNode sortOwner, Action backAction, EditedObject editedObject, NodeContext owner, Action ascendingAction, Action descendingAction) {
		super(backAction, editedObject);
		this.sortOwner = sortOwner;
		this.owner = owner;
		this.ascendingAction = ascendingAction;
		this.descendingAction = descendingAction;
	}

	@Override
	protected void fillActions(Action action, ISession session) {
		// With zero or one case there is nothing to order; two or more cases get the sort entry.
		if(this.sortOwner.cases.size() >= 2) {
			IOrdered ordered = new OrderedList(this.sortOwner.cases);
			SortedRowsView view = new SortedRowsView(this, ordered, PredefinedNotions.TERM);
			// The view builds the sort entry from the ascending action.
			add(view.buildAction(this.ascendingAction));
		}
		add(this.descendingAction);
	}

}
