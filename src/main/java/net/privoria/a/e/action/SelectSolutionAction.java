package net.privoria.a.e.action;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

/**
 * Opens the chosen binder file as a store and goes on to the owner's folder action. The store is
 * handed the titles of the other binders, which its name must not repeat, and their categories,
 * which it offers as choices.
 */
class SelectSolutionAction extends MiddleAction
{
	final BackupFileInfo item;
	final FolderListAction browser;
	
	SelectSolutionAction(FolderListAction browser, Action action, BackupFileInfo item)
	{
		super(action);
		
		this.browser = browser;
		this.item = item;
	}
	
	@Override
	protected boolean isMaster()
	{
		return true;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		String name = item.getName();
		LinoteStore store = LinoteStore.open(session.getFolderManager().getLocalFolder().getBlockPersistence(name), name);
		store.openForEdit(session);
		// A group is excluded as soon as one of its titles differs from the selected name. A group
		// with no titles is never excluded.
		Set excludedGroups = new HashSet();
		for(String group : (Set<String>)browser.itemsByTitle.keySet())
		{
			for(String title : (List<String>)browser.itemsByTitle.get(group))
			{
				if(!ForString.equalsExact(title, name))
				{
					excludedGroups.add(group);
				}
			}
		}
		store.addPrimaryItems(excludedGroups);
		store.addSecondaryItems(browser.distinctTitles);
		return browser.createFolderAction(getBackAction(), store);
	}
}
