/*
 * Eraser action on the choice filter screen. It is disabled while the parent's current filter set
 * is clear. Executing it makes the parent discard its cached default, install a fresh one and
 * notify the listener.
 */
package net.privoria.filter.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseChoiceAction extends ShortAction {
	
	final ChoiceFilterAction parent;

	EraseChoiceAction(ChoiceFilterAction parent, Action parentAction) {
		super(parentAction);
		this.parent = parent;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	public ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	public boolean canExecute(ISession session) {
		// The parent installs a filter set before it creates this action, so getFilter is expected
		// to be set here.
		if(parent.getFilter().isClear())
			return false;
		return true;
	}

	@Override
	protected void executeInternal(ISession session) {
		parent.resetChoice(session);
	}

}
