/*
 * Menu that holds two prebuilt actions in the order given. VarietyAction passes its reorder action
 * first and its new-variety action second. fillActions ignores its arguments and adds the same two
 * instances each time the menu is filled.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class VarietyMenuAction extends MenuAction {

final VarietyAction owner;
final Action firstAction, secondAction;

	VarietyMenuAction(VarietyAction owner, Action backAction, EditedObject editedConcept, Action firstAction, Action secondAction) {
		super(backAction, editedConcept);
		this.owner = owner;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
	}

	@Override
	protected void fillActions(Action backAction, ISession session) {
		add(firstAction);
		add(secondAction);
	}

}
