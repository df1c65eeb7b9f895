/*
 * Export action that copies one named file from the local folder into the export target folder
 * under the same name. canExecute only allows it when the local folder is private, a name is set,
 * the inherited checks pass and the local file has a non-zero size. The export is subject to the
 * EXPORT_FILE licence limitation.
 */
package net.privoria.document;

import net.privoria.export.ExportAction;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.ui.action.Action;

public class ExportLocalFileAction extends ExportAction
{

	private final String fileName;

	public ExportLocalFileAction(Action backAction, IFolderManager folderManager, String fileName)
	{
		super(backAction, folderManager);

		this.fileName = fileName;
	}

	protected String getLocalFileName()
	{
		return this.fileName;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Checked first, so the file name and the file size are never looked at for a folder that
		// is not private.
		if (!this.getFolderManager().isLocalFolderPrivate())
			return false;

		if (ForString.isNullOrEmpty(this.getLocalFileName()))
			return false;

		if (!super.canExecute(session))
			return false;

		// A size of zero blocks the action, which keeps empty files from being exported.
		if (this.getFolderManager().getLocalFolder().getFileSize(this.getLocalFileName()) == 0)
			return false;

		return true;
	}

	@Override
	protected String computeFileName(ISession session)
	{
		// The export target keeps the local file name unchanged.
		return this.fileName;
	}

	@Override
	protected LicensedOperation getLimitation()
	{
		return LicensedOperation.EXPORT_FILE;
	}

	@Override
	protected Action validFileExecute(ISession session)
	{
		IBinaryLoader loader = this.getFolderManager().getLocalFolder().getBinaryLoader(this.getLocalFileName());
		// A missing loader writes nothing, and the action still returns to the back action.
		if (loader != null)
			this.getFolder().write(this.getLocalFileName(), loader);

		return this.getBackAction();
	}

}
