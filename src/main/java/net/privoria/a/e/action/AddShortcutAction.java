/*
 * Offers to add a viewer shortcut for the form of the settings action reached through
 * OpenWidgetsAction. It is available only when the session has a viewer manager that accepts
 * shortcuts and the model holds at least one active entry. On execution it passes the form, its
 * name and a position ratio taken from where the form stands among the binder files.
 */
package net.privoria.a.e.action;

import net.privoria.binder.BinderFileNames;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddShortcutAction extends ShortAction {

	/**
	 * The owning page, whose own owner supplies both the form and the model used below.
	 */
	final OpenWidgetsAction owner;
	
	AddShortcutAction(final OpenWidgetsAction owner, final Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if (session.getViewerManager() == null) {
			return false;
		}
		if (!session.getViewerManager().canAddShortcut()) {
			return false;
		}
		if (ForIterable.isEmpty(Model.listActive(owner.owner.getModel()))) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return new ConcatenateTranslation(AddTranslation.INSTANCE, PredefinedNotions.SHORTCUT);
	}

	@Override
	public IIcon getIcon() {
		return Icon.OPEN;
	}

	@Override
	protected void executeInternal(final ISession session) {
		int rank = 0;
		int index = 0;
		// The loop counts every binder file in index and stores in rank the position of the last
		// file equal to the form label. With four files and a match at position 2 the ratio is 2/4
		// = 0.5, and no match gives 0. The index == 0 guard avoids dividing by zero when no files
		// are listed.
		for (final String fileName : (Iterable<String>) new BinderFileNames(session.getFolderManager().getLocalFolder()).listBinderFiles()) {
			if (owner.owner.getForm().getLabel().equals(fileName)) {
				rank = index;
			}
			index++;
		}
		session.getViewerManager().addShortcut(owner.owner.getForm(), owner.owner.getForm().getNameText(), index == 0 ? 0f : (float) rank / (float) index);
	}

}
