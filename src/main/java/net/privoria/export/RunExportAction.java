/*
 * Starts an export once a folder and a file name are set. canExecute hides the action without
 * them, and isDisabled greys it out while the name is invalid. executeNext shows the wait
 * indicator and continues with an ExportStepAction.
 */
package net.privoria.export;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class RunExportAction extends MiddleBackableAction {
	
	final ExportAction report;
	
	RunExportAction(ExportAction report, Action backAction) {
		super(backAction);
		
		this.report = report;
	}

	@Override
	public boolean canExecute(ISession session) {
		if (report.getFolder() == null) {
			return false;
		}
		
		// A null name and an empty name are both refused.
		if (ForString.isNullOrEmpty(report.getFileName())) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public ITranslation getTitle() {
		return report.getTitle();
	}
	
	@Override
	public boolean isDisabled() {
		return !report.isFileNameValid();
	}
	
	@Override
	protected Action executeNext(ISession session) {
		session.getConsole().pleaseWait();
		return new ExportStepAction(this, getBackAction());
	}

}
