/*
 * Settings entry on a field page that forwards to a prepared edit action. It is enabled exactly
 * when that action can run. On execution it flags the page for reload and returns the edit action
 * as the next step.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class FieldSettingsAction extends MiddleBackableAction {

	final EntityPage parentPage;
	final Action nextAction;

	FieldSettingsAction(EntityPage parentPage, Action parentAction, Action nextAction) {
		super(parentAction);
		this.parentPage = parentPage;
		this.nextAction = nextAction;
	}
	
	@Override
	protected ITranslation getTitle() {
		return SettingsTranslation.INSTANCE;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.SETTINGS;
	}

	@Override
	public boolean canExecute(ISession session) {
		return nextAction.canExecute(session);
	}

	@Override
	protected Action executeNext(ISession session) {
		// The flag is set before the edit opens, so EntityPage.onBack refreshes the context even
		// when nothing was changed.
		parentPage.reloadRequired = true;
		return nextAction;
	}

}
