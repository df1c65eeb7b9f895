/*
 * Specializes the file chooser for picking a file that already exists. Only readable folders can
 * be chosen. Once a folder is set, each file whose name ends with the type's extension becomes a
 * choice. Picking one records the name through FileChoiceAction and moves on to the confirm step.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public abstract class ExistingFileAction extends FileChooserAction
{
	public ExistingFileAction(Action backAction, IFolderManager folderManager, FileType fileType)
	{
		super(backAction, folderManager, fileType);
	}

	@Override
	protected boolean isFolderUsable(IFolder folder)
	{
		return folder.isReadable();
	}

	@Override
	protected void reportUnusable(ISession session, IFolder folder)
	{
		session.getConsole().error(folder.getNotReadableTranslation());
	}

	@Override
	protected final void listFiles(ISession session)
	{
		// With no folder chosen there is nothing to list.
		if(getFolder() == null)
		{
			return;
		}
		boolean atLeastOne = false;
		for(String name : getFolder().getFileNames())
		{
			// The name is lower-cased before the test, so with the extension ".dat" a file named
			// "A.DAT" still matches.
			if(!name.toLowerCase().endsWith(getExtension()))
			{
				continue;
			}
			atLeastOne = true;
			session.getConsole().actionChoose(new FileChoiceAction(this,this,name),new LiteralTranslation(name));
		}
		// If nothing matched, a zero-found error is shown, and afterListing runs only when at
		// least one file was offered.
		if(!atLeastOne)
		{
			session.getConsole().textError(Translations.quantity0X(Translations.foundX(PredefinedNotions.FILE)));
		}
		else
		{
			afterListing(session);
		}
	}
	
	protected final void reportUnreadable(ISession session)
	{
		session.getConsole().textError(Translations.theFileXCantBeRead(getName()));
	}
	
	/**
	 * Does nothing by default; subclasses may add content after a non-empty list.
	 */
	protected void afterListing(ISession session)
	{
	}
}
