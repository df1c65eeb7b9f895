/*
 * Menu for a chart holding three fixed actions: the first two together, then a section break, then
 * the third. fillActions ignores its backAction and session arguments and uses only the actions
 * given at construction.
 */
package net.privoria.pivot.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class StatisticsMenuAction extends MenuAction {
	
	final Action firstAction, secondAction, thirdAction;
	final ChartAction parent;
	
	StatisticsMenuAction(final ChartAction parent, final Action backAction, final EditedObject editedObject, final Action firstAction, final Action secondAction, final Action thirdAction) {
		super(backAction, editedObject);
		
		this.parent = parent;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.thirdAction = thirdAction;
	}

	@Override
	protected void fillActions(final Action backAction, final ISession session) {
		add(firstAction);
		add(secondAction);
		addSection();
		add(thirdAction);
	}

}
