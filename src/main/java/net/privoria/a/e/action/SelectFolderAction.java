/*
 * Records a folder choice for an ExportBackupAction; running it only writes the folder's id into
 * the owner's selectedFolderId.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectFolderAction extends ShortAction
{
	
	final IFolder folder;
	final ExportBackupAction owner;
	
	SelectFolderAction(ExportBackupAction owner, Action back, IFolder folder)
	{
		super(back);
		this.owner = owner;
		this.folder = folder;
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		owner.selectedFolderId = folder.getId();
	}
	
}
