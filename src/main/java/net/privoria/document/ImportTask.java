/*
 * Transfer step that copies its file from the central folder into the local folder and records the
 * import date. The shared CentralToLocalQuantity supplies the count caption used for this kind of
 * step.
 */
package net.privoria.document;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

public class ImportTask extends TransferTask
{

	private final static ITranslationQuantity QUANTITY = new CentralToLocalQuantity();

	public ImportTask(TransferSetting setting, ILocalFolder localFolder, IFolder centralFolder,
			String fileName, ITranslation translation)
	{
		super(setting, localFolder, centralFolder, fileName);

		this.setTranslation(translation);
	}

	@Override
	public ITranslationQuantity getQuantity()
	{
		return QUANTITY;
	}

	@Override
	public void execute(ISession session)
	{
		IBinaryLoader loader = this.getCentralFolder().getBinaryLoader(this.fileName);
		// The loader comes from the central folder and the write goes to the local folder, the
		// reverse of ExportTask.
		if (!this.getLocalFolder().write(this.fileName, loader))
		{
			this.addTranslation(Translations.theFileXCantBeWritten(this.fileName));
			return;
		}

		// The import date is keyed by the central folder, not the local one, and is saved only
		// after a successful write.
		this.getSetting().saveImportDate(this.getCentralFolder());
	}

}
