/*
 * One folder entry in the chooser: executing it records the folder on the owner, so the owner's
 * next rendering lists that folder's files instead of the folders.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class FolderChoiceAction extends ShortAction
{
	final IFolder folder;
	
	final FileChooserAction owner;

	FolderChoiceAction(FileChooserAction owner, Action backAction, IFolder folder)
	{
		super(backAction);
		this.owner = owner;
		this.folder = folder;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.setFolder(folder);
	}
}
