/*
 * Confirmation step before saving. It can run only once the owner has both a folder and a
 * non-empty name, takes its title from the owner, and on execution shows a wait notice and hands
 * over to FileSaveAction.
 */
package net.privoria.a.e.action;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class FileConfirmAction extends MiddleBackableAction
{
	final FileChooserAction owner;

	FileConfirmAction(FileChooserAction owner, Action backAction)
	{
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if(owner.getFolder() == null)
		{
			return false;
		}
		// A null or empty name blocks the step, even when a folder is already set.
		if(ForString.isNullOrEmpty(owner.getName()))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public ITranslation getTitle()
	{
		return owner.getTitleTranslation();
	}
	
	@Override
	protected Action executeNext(ISession session)
	{
		session.getConsole().pleaseWait();
		return new FileSaveAction(this,getBackAction());
	}
}
