/*
 * Entry for one named group in the browser: its title and edited object are the name, and
 * executing it rebuilds the browser's list from the list stored under that name.
 */
package net.privoria.a.e.action;

import java.util.List;
import java.util.Map;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class OpenFolderAction extends BackableAction
{
	final String name;
	final Map folders;
	final FolderListAction browser;
	
	OpenFolderAction(FolderListAction browser, Action action, String name, Map folders)
	{
		super(action);
		this.browser = browser;
		this.name = name;
		this.folders = folders;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return new LiteralTranslation(name);
	}
	
	@Override
	public Object getEditedObject()
	{
		return name;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The map value is cast to List; a name absent from the map gives null, which is passed on
		// as is.
		browser.buildList(session, (List)folders.get(name));
	}
}
