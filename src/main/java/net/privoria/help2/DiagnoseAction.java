/*
 * Folder list of backup files where picking one emails that file to support through
 * DiagnoseEmailAction, while folder entries get no action. It is offered only when the local
 * folder is private and readable and holds at least one binder file, and the email manager exists
 * and can attach.
 */
package net.privoria.help2;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.a.e.action.BackupFileInfo;
import net.privoria.a.e.action.FolderListAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AllPersonalDataWillBeTreatedAsConfidentialTranslation;
import net.privoria.genuine.translation.world.DiagnoseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public final class DiagnoseAction extends FolderListAction
{
	public DiagnoseAction(Action backAction)
	{
		super(backAction, true, true, false, false, false);
		this.markClosed();
	}
	
	@Override
	protected boolean isMaster()
	{
		return(false);
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		if(!session.getFolderManager().isLocalFolderPrivate())
			return(false);
		// The null test must come before canAttach, which is called on the very manager it checks.
		if(session.getEMailManager() == null)
			return(false);
		if(!session.getEMailManager().canAttach())
			return(false);
		if(!session.getFolderManager().getLocalFolder().isReadable())
			return(false);
		if(ForIterable.isEmpty(new BinderFileNames(session.getFolderManager().getLocalFolder()).listBinderFiles()))
			return(false);
		return(true);
	}

	@Override
	protected IIcon getIcon()
	{
		return(Icon.DIAGNOSE);
	}

	@Override
	protected ITranslation getTitle()
	{
		return(DiagnoseTranslation.INSTANCE);
	}
	
	@Override
	protected void beforeList(ISession session)
	{
		session.getConsole().textNormal().help(AllPersonalDataWillBeTreatedAsConfidentialTranslation.INSTANCE);
	}

	@Override
	protected Action wrapItem(Action backAction, BackupFileInfo info)
	{
		// The email action gets the back action one level above the given one and returns there
		// once composing is done.
		return new DiagnoseEmailAction(this, backAction.getBackAction(), info);
	}

	@Override
	protected Action createFolderAction(Action backAction, AbstractBinder binder)
	{
		// Returning null leaves folders with no action in this list.
		return(null);
	}

}
