/*
 * Menu action that, when run, stores the profile name it captured as the print profile of its
 * PrintProfileCondition, replacing any earlier choice.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PrintProfileAction extends ShortAction {
	
	final String profileName;
	
	final PrintProfileCondition condition;

	PrintProfileAction(PrintProfileCondition condition, Action parent, String profileName) {
		super(parent);
		this.condition = condition;
		this.profileName = profileName;
	}

	@Override
	protected void executeInternal(ISession session) {
		condition.printProfile = profileName;
	}

}
