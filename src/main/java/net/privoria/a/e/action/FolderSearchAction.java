/*
 * Searches the visible entries of the list page that owns its menu, reaching them through both
 * owners.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.action.Action;

class FolderSearchAction extends SearchAction
{
	
	final FolderMenuAction owner;
	
	FolderSearchAction(FolderMenuAction owner, Action back)
	{
		super(back);
		this.owner = owner;
	}
	
	@Override
	protected Iterable getEntries()
	{
		return owner.owner.folderContents.getVisibleEntries();
	}
	
}
