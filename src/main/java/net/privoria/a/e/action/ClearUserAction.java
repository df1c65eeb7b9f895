package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class ClearUserAction extends MiddleAction {

	final ImportFileAction importAction;
	final Action nextAction;
	
	ClearUserAction(ImportFileAction importAction, Action backAction, Action nextAction) {
		super(backAction);
		this.importAction = importAction;
		this.nextAction = nextAction;
	}

	@Override
	protected Action executeInternal(ISession session) {
		// Label and free id are read before closeBinder closes the source, because the backup choice
		// that follows needs both.
		String fileName = this.importAction.getSource().getLabel();
		int contactId = this.importAction.getSource().getQuery().getIdManager().getFreeId();
		this.importAction.getSource().closeBinder();
		session.setUser(null);
		return new ChooseBackupAction(this.nextAction, fileName, contactId);
	}

}
