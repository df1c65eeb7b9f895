/*
 * Runs a two-stage chooser for a folder and then a file. While no folder is set, each pass lists
 * the folders. A FolderChoiceAction sets one, and later passes show that folder and hand file
 * listing to the subclass. A chosen name leads through createNextAction to FileConfirmAction and
 * then FileSaveAction. FileSaveAction fixes the extension, checks the licence from getValidator
 * and finally calls the subclass's executeNext.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public abstract class FileChooserAction extends BackableAction
{
	private final IFolderManager folderManager;

	private final FileType fileType;
	
	/**
	 * Null until a FolderChoiceAction sets it; null switches executeInternal and getTopic into
	 * folder-listing mode.
	 */
	private IFolder folder;
	
	/**
	 * Set by a file choice; FileSaveAction may append the extension to it before the final step.
	 */
	private String name;

	public FileChooserAction(Action action, IFolderManager folderManager, FileType fileType)
	{
		super(action);

		this.folderManager = folderManager;
		this.fileType = fileType;
	}

	protected final IFolderManager getFolderManager()
	{
		return folderManager;
	}

	protected final String getExtension()
	{
		return fileType.getDotExtension();
	}
	
	protected abstract boolean isFolderUsable(IFolder folder);

	protected abstract void reportUnusable(ISession session, IFolder folder);

	protected IFolder getFolder()
	{
		return folder;
	}
	
	protected void setFolder(IFolder folder)
	{
		this.folder = folder;
	}
	
	protected final String getName()
	{
		return name;
	}

	protected final void setName(String name)
	{
		this.name = name;
	}
	
	protected abstract ITranslation getTitleTranslation();

	@Override
	protected final void executeInternal(ISession session)
	{
		// The expected extension is shown first, whichever stage is displayed.
		session.getConsole().sectionField(Translations.subjectObjectSingular(PredefinedNotions.FILE,PredefinedNotions.EXTENSION).singular());
		session.getConsole().textNormal().information(getExtension());
		
		if(getFolder() == null)
		{
			getFolderManager().buildForEditionHeader(session,this);
			
			session.getConsole().subSection(FolderTranslation.INSTANCE);
			
			boolean atLeastOne = false;
			List<IFolder> folders = new ArrayList<IFolder>();
			// The local folder is offered only when it is not private, and it always comes before
			// the external folders.
			if(!getFolderManager().isLocalFolderPrivate())
			{
				folders.add(getFolderManager().getLocalFolder());
			}
			ForList.add(folders,getFolderManager().getExternalFolders());
			for(IFolder folder : folders)
			{
				// An unusable folder is still shown, marked unchoosable and with its reason, but
				// it does not count toward atLeastOne.
				if(!isFolderUsable(folder))
				{
					session.getConsole().textUnchoosable();
					folder.information(session);
					reportUnusable(session, folder);
					continue;
				}
				session.getConsole().actionChoose(new FolderChoiceAction(this,this,folder));
				folder.information(session);
				atLeastOne = true;
			}
			// The empty message covers both an empty folder list and a list in which no folder was
			// usable.
			if(!atLeastOne)
			{
				session.getConsole().textError(EmptyTranslation.INSTANCE);
			}
			
			getFolderManager().buildForEditionFooter(session,this,null);
		}
		else
		{
			session.getConsole().sectionField(FolderTranslation.INSTANCE);
			session.getConsole().textNormal();
			getFolder().information(session);
			
			session.getConsole().sectionField(FileTranslation.INSTANCE);
			listFiles(session);
		}
	}
	
	/**
	 * The confirm step gets this chooser's own back action, not the chooser itself.
	 */
	protected final Action createNextAction()
	{
		return new FileConfirmAction(this,getBackAction());
	}
	
	protected abstract void listFiles(ISession session);
	
	/**
	 * Null means FileSaveAction skips the licence check.
	 */
	protected LicensedOperation getValidator()
	{
		return null;
	}
	
	protected abstract Action executeNext(ISession session);
	
	@Override
	protected Topic getTopic()
	{
		// A topic is given only while folders are being listed.
		if(getFolder() == null)
		{
			return getFolderManager().getTopic();
		}
		return null;
	}
}
