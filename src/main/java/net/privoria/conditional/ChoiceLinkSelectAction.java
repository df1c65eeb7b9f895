/*
 * Moves the choice editor one step down: it extends a copy of the action's path with its option
 * and makes that the editor's state.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChoiceLinkSelectAction
	extends ShortAction {

	final ChoiceAction action1;

	ChoiceLinkSelectAction(ChoiceAction action1, Action action2) {
		super(action2);

		this.action1 = action1;
	}

	@Override
	protected void executeInternal(ISession session) {
		FieldPath path = this.action1.path2.copy();

		// The step goes onto the copy, not onto path2 itself.
		path.addStep(this.action1.option);

		this.action1.choiceEditor.setState(path);
	}

}
