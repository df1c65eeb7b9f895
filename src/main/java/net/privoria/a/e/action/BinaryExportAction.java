/*
 * Exports a binder's stored binary file from the local folder into a chosen folder as a GNBP file,
 * through the ExportAction flow. canExecute decides whether the export is offered, and
 * computeFileName supplies the default file name. Once a file name and target folder are set,
 * validFileExecute copies the bytes. Each failure is reported on the console and returns null.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.export.ExportAction;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class BinaryExportAction extends ExportAction
{
	
	private final AbstractBinder notion;
	
	public BinaryExportAction(Action back, IFolderManager folderManager, AbstractBinder notion)
	{
		super(back, folderManager, FileType.GNBP);
		this.notion = notion;
	}
	
	protected AbstractBinder getNotion()
	{
		return notion;
	}
	
	@Override
	protected boolean canView()
	{
		return false;
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// Export is refused unless the local folder is private, and also whenever the binder
		// reports problems.
		if (!session.getFolderManager().isLocalFolderPrivate())
			return false;
		if (getNotion().hasProblems())
			return false;
		return true;
	}
	
	@Override
	protected String computeFileName(ISession session)
	{
		// Falls back to the generic binder notion's translation when the binder's own name
		// translates to null or an empty string.
		String name = getNotion().translate(session.getLocalization());
		if (ForString.isNullOrEmpty(name))
			name = AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
		return name;
	}
	
	@Override
	protected Action validFileExecute(ISession session)
	{
		String fileName = getFileName();
		IFolder folder = getFolder();
		if (!folder.isWritable())
		{
			session.getConsole().textError(folder.getNotWritableTranslation());
			return null;
		}
		else
		{
			// The source is looked up in the local folder by the binder's name text, not by the
			// computed export file name.
			IBinaryLoader binaryLoader = session.getFolderManager().getLocalFolder().getBinaryLoader(getNotion().getNameText());
			if (!binaryLoader.isOpen())
			{
				session.getConsole().textError(Translations.theFileXCantBeRead(getNotion().getNameText()));
				return null;
			}
			else if (!folder.write(fileName, binaryLoader))
			{
				session.getConsole().textError(Translations.theFileXCantBeWritten(fileName));
				return null;
			}
			else
				return getBackAction();
		}
	}
	
}
