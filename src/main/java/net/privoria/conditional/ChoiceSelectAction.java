/*
 * Commits a choice: it copies the listed path, appends the chosen field and hands the result to
 * the editor's setState, which can still refuse it.
 */
package net.privoria.conditional;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChoiceSelectAction
	extends ShortAction {

	final FieldPath path;
	final AbstractField field;

	final ChoiceEditor choiceEditor;

	ChoiceSelectAction(ChoiceEditor choiceEditor, Action action, FieldPath path, AbstractField field) {
		super(action);

		this.choiceEditor = choiceEditor;
		this.path = path;
		this.field = field;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The path is shared with other entries in the same listing, so it is copied before the
		// step is added.
		FieldPath path = this.path.copy();

		path.addStep(this.field);
		this.choiceEditor.setState(path);
	}

}
