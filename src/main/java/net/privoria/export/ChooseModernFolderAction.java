/*
 * Menu action choosing one modern folder as the export's target; passing the session's setting
 * manager makes setFolder save its position in the modern list, which calculate tries before the
 * saved id.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseModernFolderAction extends ShortAction {
	
	final IFolder folder;
	final ExportAction exporter;

	ChooseModernFolderAction(ExportAction exporter, Action backAction, IFolder folder) {
		super(backAction);
		this.exporter = exporter;
		this.folder = folder;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.exporter.setFolder(session.getSettingManager(), this.folder);
	}
}
