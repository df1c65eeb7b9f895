package net.privoria.export;

import net.privoria.a.e.action.BackupFileInfo;
import net.privoria.a.m.license.LicenceUtils;
import net.privoria.binder.FolderEntries;
import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ICommandLine;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.help2.Main;
import net.privoria.linoteforjavafx.CommandTerminal;
import net.privoria.user.SystemUser;

/**
 * The command line of the help's CommandLineTopic:
 * --command=exportBinderXML --binder=NAME --folder=DIR. On a headless terminal started as Main
 * starts it, the binder that the home page lists as NAME (in any case) is opened from the local
 * folder and its export menu's XML file is written into DIR. As the search across the binders, a
 * binder with a password is left closed.
 */
public class ExportBinderXMLCommand implements ICommandLine
{
	private static final String BINDER = "--binder="; //$NON-NLS-1$
	private static final String FOLDER = "--folder="; //$NON-NLS-1$

	@Override
	public String getVerb()
	{
		return "exportBinderXML"; //$NON-NLS-1$
	}

	/**
	 * A missing argument or binder is an IllegalArgumentException, a refused licence an
	 * IllegalStateException; their message says which.
	 */
	@Override
	public void execute(Iterable<String> arguments)
	{
		String binder = null;
		String folder = null;
		for(String argument : arguments)
		{
			if(argument.startsWith(BINDER))
			{
				binder = argument.substring(BINDER.length());
			}
			else if(argument.startsWith(FOLDER))
			{
				folder = argument.substring(FOLDER.length());
			}
		}
		if(binder == null || folder == null)
		{
			throw new IllegalArgumentException(getVerb() + " needs " + BINDER + "NAME and " + FOLDER + "DIR"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		CommandTerminal terminal = Main.start(new CommandTerminal());
		ILocalFolder localFolder = terminal.getFolderManager().getLocalFolder();
		for(BackupFileInfo entry : (Iterable<BackupFileInfo>) new FolderEntries(terminal, null).getVisibleEntries())
		{
			if(!entry.isNoPassword() || !ForString.equals(entry.getDisplayTranslation().translate(terminal.getLocalization()), binder))
			{
				continue;
			}
			// Opened as the search opens each binder: read-only, for a SystemUser.
			LinoteStore store = LinoteStore.open(localFolder.getBlockPersistence(entry.getName()), entry.getName());
			try
			{
			ISession session = new SetUserSession(terminal, new SystemUser());
			store.openForView(session);
			// As the export menu's XML choice: its file name, settings and licence check, then DIR.
			EntityTreeExport export = new EntityTreeExport(null, terminal.getFolderManager(), FileType.XML, store);
			export.calculate(session);
			export.loadSettings(session);
			export.setFolder(null, terminal.getFolderManager().getLocalFolder(folder));
			if(!LicenceUtils.isAllowed(session, export.getLimitation()))
			{
				throw new IllegalStateException(export.getLimitation().translate(session.getLocalization()) + ": " + binder); //$NON-NLS-1$
			}
			export.validFileExecute(session);
			return;
			}
			finally
			{
				store.closeBinder();
			}
		}
		throw new IllegalArgumentException("no binder without a password is named " + binder); //$NON-NLS-1$
	}
}
