/*
 * Support menu that lists the question and diagnosis actions able to run in the current session,
 * or goes straight to one. canExecute builds and prunes the shared action list, and executeNext
 * reads it, so canExecute must have run first.
 */
package net.privoria.help2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ContactSupportTranslation;
import net.privoria.genuine.translation.world.WeWorkForYouEveryDayTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class ContactSupportMenuAction
		extends MiddleBackableAction {
	
	final AboutAction owner;
	
	ContactSupportMenuAction(AboutAction owner,Action back) {
		super(back);
		this.owner = owner;
	}

	/**
	 * Built on the first canExecute call. An entry removed because it could not execute is not
	 * added back later, because the list is never rebuilt.
	 */
	private List actions;

	@Override
	public boolean canExecute(ISession session) {
		// Without an e-mail manager there is no support path, so the menu is hidden before the
		// list is even built.
		if (session.getEMailManager() == null) {
			return false;
		}
		if (actions == null) {
			actions = new ArrayList<>();
			actions.add(new AskQuestionAction(this,this.getBackAction()));
			actions.add(new DiagnoseAction(this.getBackAction()));
		}
		{
			Iterator iterator = actions.iterator();
			while (iterator.hasNext()) {
				Action action = (Action) iterator.next();
				if (!action.canExecute(session)) {
					iterator.remove();
				}
			}
		}
		// Example: if only DiagnoseAction cannot execute, one entry remains and the menu stays
		// available; if both are removed, the menu is hidden.
		if (actions.isEmpty()) {
			return false;
		}
		return true;
	}

	@Override
	public ITranslation getTitle() {
		return ContactSupportTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.HELPING;
	}

	@Override
	protected Action executeNext(ISession session) {
		// When getUniqueItem yields an action, the choice screen is skipped and that action runs
		// directly.
		Action action = (Action) ForIterable.getUniqueItem(actions);
		if (action != null) {
			return action;
		}

		Iterator iterator = actions.iterator();
		while (iterator.hasNext()) {
			action = (Action) iterator.next();
			session.getConsole().actionChoose(action).icon(action.getButtonIcon()).decoration(action.getButtonTitle());
		}
		
		session.getConsole().subSectionHelp();
		session.getConsole().textNormal().help(WeWorkForYouEveryDayTranslation.INSTANCE);

		return null;
	}

}
