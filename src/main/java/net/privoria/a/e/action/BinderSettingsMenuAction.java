/*
 * Builds the binder-level menu from the owning SettingsAction's model. A PDF summary report is
 * added only under a pro licence, and a restore-items action is added every time.
 */
package net.privoria.a.e.action;

import net.privoria.entity.view.SummaryReport;
import net.privoria.a.restore.action.RestoreItemsAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class BinderSettingsMenuAction extends MenuAction {

	final SettingsAction owner;

	BinderSettingsMenuAction(final SettingsAction owner, final Action backAction, final EditedObject editedObject) {
		super(backAction, editedObject);
		this.owner = owner;
	}

	@Override
	protected void fillActions(final Action backAction, final ISession session) {
		// The licence flag is read each time the actions are filled; without a pro licence the
		// menu holds only the restore action.
		if (session.getSettingManager().getProLicence().getBoolean()) {
			this.add(new SummaryReport(backAction, session.getFolderManager(), FileType.PDF, owner.getModel()));
		}
		this.add(new RestoreItemsAction(backAction, owner.getModel()));
	}

}
