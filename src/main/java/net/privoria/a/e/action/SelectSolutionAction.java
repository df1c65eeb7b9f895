package net.privoria.a.e.action;


import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

/**
 * Opens the chosen binder file as a store and goes on to the owner's folder action.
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
		return browser.createFolderAction(getBackAction(), store);
	}
}
