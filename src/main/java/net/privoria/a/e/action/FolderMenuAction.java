/*
 * Fills the menu of the binder list page in sections. The first holds search, then come adding,
 * importing, synchronizing, exporting and deleting, then settings, then about. It reads the
 * visible contents from its owning BinderListPageAction and shares that page's topic.
 */
package net.privoria.a.e.action;

import net.privoria.sync.SyncMode;
import net.privoria.help2.AboutAction;
import net.privoria.help2.SettingsAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class FolderMenuAction extends MenuAction
{
	
	final BinderListPageAction owner;
	
	FolderMenuAction(BinderListPageAction owner, Action back, EditedObject editedObject)
	{
		super(back, editedObject);
		this.owner = owner;
	}
	
	@Override
	protected void fillActions(Action back, ISession session)
	{
		add(new FolderSearchAction(this, back));
		addSection();
		// The add action receives the owner's visible entries.
		add(new AddSolutionAction(back, owner.getContents()));
		add(new ImportFileAction(back));
		add(new SynchronizeFoldersAction(back, session.getFolderManager()));
		add(new ResynchronizeAction(back, session.getFolderManager(), false, SyncMode.BOTH_SIDES));
		// The backup export entry appears only when the owner's visible contents are not empty.
		if (!ForIterable.isEmpty(owner.getContents()))
			add(new ExportBackupAction(back));
		add(new DeleteFolderAction(back, session.getFolderManager()));
		addSectionSeparated();
		add(new SettingsAction(back));
		addSectionSeparated();
		add(new AboutAction(back, owner.shortcutState));
	}
	
	@Override
	protected Topic getTopic()
	{
		return BinderListPageAction.topic;
	}
	
}
