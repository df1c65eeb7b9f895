/*
 * Built by ImportFileAction where files can be picked. executeInternal asks the folder manager
 * captured at construction to open its picker for CSV files and returns nothing, so this action
 * only starts the pick.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PickCsvAction extends ShortAction {

	final ImportFileAction importAction;
	final IFolderManager folderManager;
	
	PickCsvAction(ImportFileAction importAction, Action backAction, IFolderManager folderManager) {
		super(backAction);
		this.importAction = importAction;
		this.folderManager = folderManager;
	}

	@Override
	protected void executeInternal(ISession session) {
		folderManager.pickFileToOpen(session, FileType.CSV);
	}
}
