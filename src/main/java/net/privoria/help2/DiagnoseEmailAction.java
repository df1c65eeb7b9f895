/*
 * Emails one backup file from the local folder to support as an attachment, passing the file's URL
 * and name, with the binder notion capitalized in the session's language as subject, then goes
 * back.
 */
package net.privoria.help2;

import java.util.Collections;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.e.action.BackupFileInfo;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class DiagnoseEmailAction extends MiddleBackableAction
{
	final BackupFileInfo info;
	final DiagnoseAction parent;
	
	DiagnoseEmailAction(DiagnoseAction parent, Action backAction, BackupFileInfo info)
	{
		super(backAction);
		this.parent = parent;
		this.info = info;
	}

	@Override
	protected Action executeNext(ISession session)
	{
		String fileName = info.getName();
		String attachmentURL = session.getFolderManager().getLocalFolder().getURL(fileName);
		session.getEMailManager().compose(Collections.singleton("support@appmaker.example"), ForString.capitalizeFirst(AbstractBinder.BINDER_NOTION.translate(session.getLocalization())), null, attachmentURL, fileName);
		// Returning the back action ends this step as soon as compose returns.
		return(this.getBackAction());
	}

}
