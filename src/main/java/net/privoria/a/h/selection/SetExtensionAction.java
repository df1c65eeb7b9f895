/*
 * Records the chosen file type's extension as the export owner's default choice, saves that
 * setting, and then continues to the wrapped next action.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class SetExtensionAction extends MiddleAction {

	@Override
	public boolean canExecute(ISession session) {
		// Offered exactly when the wrapped action can run.
		return this.nextAction.canExecute(session);
	}

	@Override
	protected Action executeInternal(ISession session) {
		this.owner.defaultChoiceSetting.setValue(this.fileType.getExtension());
		session.getSettingManager().save(this.owner.defaultChoiceSetting);
		// Returning the next action moves the flow on to it once the setting has been saved.
		return this.nextAction;
	}

	SetExtensionAction(ExportRecordAction owner, Action backAction, Action nextAction, FileType fileType) {
		super(backAction);
		this.owner = owner;
		this.nextAction = nextAction;
		this.fileType = fileType;
	}

	final Action nextAction;

	final FileType fileType;

	final ExportRecordAction owner;

}
